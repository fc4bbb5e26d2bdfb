/*
 * Lets one OnPreDrawListener class serve two pre-draw handlers, returning the chosen handler's
 * boolean, which the platform reads as whether the current drawing pass proceeds.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.jalleria.hyperlyricsenhanced.root.island.IslandBackgroundTraceDiagnostics;
import com.jalleria.hyperlyricsenhanced.root.island.IslandPadContentAnchor;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener
{
    public final int kind;
    
    public PreDrawDispatcher(final int kind) {
        this.kind = kind;
    }
    
    // Routes the pre-draw callback to the handler selected by kind.
    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0: {
                return IslandBackgroundTraceDiagnostics.handlePreDraw();
            }
            // Every kind other than 0, negative ones included, goes to IslandPadContentAnchor.
            default: {
                return IslandPadContentAnchor.handlePreDraw();
            }
        }
    }
}
