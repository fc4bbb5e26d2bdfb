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

    /** One colour the blur blends over what it shows (BlurColors' blend colours). */
    public static final class BlurColorEntry {
        public BlurColorEntry(long color) {
        }
    }

    /** The fade of a progressive blur: SOFT and SOLID ends, at an intensity. */
    public static final class GlowSpec {
        public static final Object SOFT = "soft";
        public static final Object SOLID = "solid";

        private GlowSpec() {
        }

        public static GlowSpec create(Object kind, float intensity) {
            return new GlowSpec();
        }
    }

    /** The glow surfaces' blurs (SurfaceComposables); with no renderer each returns the modifier as it is. */
    public static final class BlurModifiers {
        private BlurModifiers() {
        }

        public static Modifier blur(Modifier modifier, Backdrop backdrop, Shape shape, float radius, BlurColors colors, Object mask, int defaults) {
            return modifier;
        }

        public static Modifier progressiveBlur(Modifier modifier, Backdrop backdrop, GlowSpec spec, BlurColors colors) {
            return modifier;
        }
    }
}
