package unnamed;

import androidx.compose.foundation.DarkThemeKt;

/** Composable helpers the decompiled files call under this name, handed on to the served Compose. */
public final class ComposableLambdas {
    /** foundation's isSystemInDarkTheme. */
    public static boolean isSystemDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
