package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * An icon described and tinted (a packed Color) in R8's shape; hands on to AnimatedBlocks.tintedIcon.
 * Bit 3 of defaults leaves the tint at the icon's default, the theme's onBackground.
 */
public final class VectorIcons {
    private VectorIcons() {
    }

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        long resolved = (defaults & 8) != 0
                ? ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(top.yukonga.miuix.kmp.theme.LocalColorsKt.LocalColors)).getOnBackground()
                : tint;
        AnimatedBlocks.tintedIcon(icon, description, modifier, resolved, composer, 0);
    }
}
