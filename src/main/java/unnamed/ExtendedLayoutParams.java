/*
 * LinearLayout layout params with no added fields or behaviour. Each constructor forwards to the
 * matching LinearLayout.LayoutParams constructor, so instances can come from sizes, XML attributes
 * or existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ExtendedLayoutParams extends LinearLayout.LayoutParams {
    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }
    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ExtendedLayoutParams(ViewGroup.LayoutParams srcParams) {
        super(srcParams);
    }
    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams srcParams) {
        super(srcParams);
    }
}
