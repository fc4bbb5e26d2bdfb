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

    /** foundation's isSystemInDarkTheme. */
    public static boolean D(Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
