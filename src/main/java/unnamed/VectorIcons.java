package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** An icon described and tinted (a packed Color) in R8's shape; hands on to AnimatedBlocks.tintedIcon. */
public final class VectorIcons {
    private VectorIcons() {
    }

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        AnimatedBlocks.tintedIcon(icon, description, modifier, tint, composer, 0);
    }
}
