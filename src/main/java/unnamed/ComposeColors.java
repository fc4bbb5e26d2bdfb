package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The setup wizard's lyric source page: the fixed items of its plugin list (the section header, the
 * built-in Apple Music plugin's card and the note shown while the catalog loads).
 */
public final class ComposeColors {
    public static final ComposableLambda providerHeader = LazyLists.itemContent(-1716346452, false,
            new SettingsScreenContent2(28));
    public static final ComposableLambda appleMusicProvider = LazyLists.itemContent(1070478349, false,
            new SettingsScreenContent2(29));
    public static final ComposableLambda loadingIndicator = LazyLists.itemContent(-347981046, false,
            new SettingsDialogContent(9));

    private ComposeColors() {
    }
}
