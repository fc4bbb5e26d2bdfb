/*
 * Static wrappers for two platform calls: enabling stylus handwriting on an EditorInfo and setting
 * a NestedScrollView's frame content velocity.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewCompatHelper 
{
    public static void setStylusHandwriting(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
    
    /**
     * Only LinkageError is caught, so other failures from the call still propagate.
     */
    public static void setFrameVelocity(NestedScrollView nestedScrollView, float velocity) {
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
            // Ignored when the platform method is missing
        }
    }
}
