package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function1;

/** Composable helpers the decompiled files call under this name, handed on to the served Compose. */
public final class ComposableLambdas {
    /** foundation's isSystemInDarkTheme. */
    public static boolean isSystemDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** foundation's Canvas(modifier, onDraw) (the setup intro's drawn layers). */
    public static void showContent(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Canvases.canvas(modifier, onDraw, composer, changed);
    }

    /** foundation's Image(bitmap, null, modifier) (the lyrics image preview). */
    public static void Image(ImageBitmap bitmap, Modifier modifier, Composer composer) {
        ImageModifiersKt.BitmapImage(bitmap, modifier, composer, 0);
    }
}
