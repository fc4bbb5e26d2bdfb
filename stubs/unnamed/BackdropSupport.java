// Stand-in for the blur-backdrop renderer that the screens draw their bars and cards through (li2.f,
// DisplayUtils/BackdropSupport.rememberBackdrop, ThemeUtils.rememberBlurState; not served). It blurs
// what lies behind a bar with render effects; there is no such renderer here, so there is never a
// backdrop and every screen takes its own path for that case: opaque bars in the scheme's colours.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BackdropSupport {
    private BackdropSupport() {
    }

    /** What the bars blur; none is ever made here. */
    public static final class Backdrop {
        private Backdrop() {
        }
    }

    /** The backdrop the screen's bars blur, or null when there is none (always, here). */
    public static Backdrop rememberBackdrop(Composer composer) {
        return null;
    }

    /** The layer a backdrop records what lies behind the bars from (HostColors.toModifier); none here. */
    public static Modifier layerBackdrop(Backdrop backdrop) {
        return Modifier.Companion;
    }

    /** The light or dark look of a blurred surface. */
    public enum ThemeMode { LIGHT, DARK }

    /** A surface blurring the backdrop behind it, tinted; with no renderer the modifier is returned as it is. */
    public static Modifier blur(Modifier modifier, Backdrop backdrop, Shape shape, float radius, long tint, ThemeMode mode) {
        return modifier;
    }
}
