package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The main screen's page column decorations (ToolbarContent): the divider beside the navigation
 * rail and the pager's size.
 */
public final class UiDecorations {
    /** The pager fills the content box. */
    public static final Modifier DEFAULT_STYLE = Dimens.fillMaxSize;

    private UiDecorations() {
    }

    public static Modifier applyStyle(Modifier modifier, Modifier style) {
        return modifier.then(style);
    }

    /** A vertical divider in the given colour (its modifier and thickness are the defaults). */
    public static void drawIndicator(int defaults, long color, Composer composer) {
        MainScreenBridges.verticalDivider(color, composer, 0);
    }
}
