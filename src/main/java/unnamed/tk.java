package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * R8's merged class tk. J is the runtime's rememberComposableLambda (tracked), its block wrapped so
 * that it receives the decompiled Composer when real Compose calls it.
 */
public final class tk {
    public static ComposableLambda J(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new Composer.Block(block), composer, 54);
    }

    /** foundation's Image of an image vector with a colour filter; alignment, content scale and alpha defaulted. */
    public static void f(androidx.compose.ui.graphics.vector.ImageVector image, String contentDescription, androidx.compose.ui.Modifier modifier,
            ColorFilterHolder colorFilter, Composer composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(image, contentDescription, modifier, null, null, 0.0F, colorFilter.toColorFilter(), composer, changed, 56);
    }

    /** foundation's isSystemInDarkTheme. */
    public static boolean D(Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** The delete icon (ToolbarActionContent 1 and 9): its art is missing, so a plain solid bin. */
    public static androidx.compose.ui.graphics.vector.ImageVector A() {
        if (deleteIcon == null) {
            deleteIcon = ImageVectorBuilder.addPath(ImageVectorBuilder.create("Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224),
                    androidx.compose.ui.graphics.vector.VectorKt.addPathNodes("M5,5H19L16,20H8Z"), 0, ImageVectorBuilder.solidColor(ColorsKt.Black),
                    1.0F, null, 0.0F, 0.0F, 0, 0, 16356).build();
        }
        return deleteIcon;
    }

    private static androidx.compose.ui.graphics.vector.ImageVector deleteIcon;
}
