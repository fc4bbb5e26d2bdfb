package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/**
 * The window insets the navigation rail keeps clear of (foundation's WindowInsetsHolder, read through
 * current): the system bars beside and above it and the display cutout.
 */
public final class PaddingTokens {
    public final WindowInsets startPadding;
    public final WindowInsets endPadding;
    public final WindowInsets topPadding;

    private PaddingTokens(WindowInsets startPadding, WindowInsets endPadding, WindowInsets topPadding) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
    }

    public static PaddingTokens current(Composer composer) {
        return new PaddingTokens(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6),
                WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, composer, 6),
                WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6));
    }
}
