package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The fixed rows of the plugin page (SourcesSettingsBuilder 0) and of the online translation sources page (SourcesSettingsBuilder 1). */
public final class SourcesSettingsRows {
    private SourcesSettingsRows() {
    }

    /** The online translation sources page's titles and cache entry: the first commit's SettingsSectionContent 22 to 24. */
    public static final ComposableLambda platformSourcesTitle = LazyLists.itemContent(-1405181207, false, new SettingsSectionContent(22));
    public static final ComposableLambda enabledAppsTitle = LazyLists.itemContent(-1405181208, false, new SettingsSectionContent(24));
    public static final ComposableLambda onlineLyricCache = LazyLists.itemContent(-1405181209, false, new SettingsSectionContent(23));

    /** A note of the first commit's plugin page (SettingsSectionContent 12 and 14) in a card. */
    private static ComposableLambda note(int key, int kind) {
        return LazyLists.itemContent(key, false, (Function3) (scope, composer, changed) -> {
            ContainerKt.card(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f), null, null,
                    tk.J(key + 1, new SettingsSectionContent(kind), (Composer) composer), (Composer) composer, 0, 12);
            return Unit.INSTANCE;
        });
    }

    public static final ComposableLambda officialHeader = LazyLists.itemContent(-1405181210, false, new SettingsSectionContent(11));
    public static final ComposableLambda officialAutoUpdate = LazyLists.itemContent(-1405181211, false, new SettingsDialogContent(3));
    public static final ComposableLambda officialEmpty = note(-1405181212, 12);
    public static final ComposableLambda legacyHeader = LazyLists.itemContent(-1405181214, false, new SettingsSectionContent(13));
    public static final ComposableLambda noLegacyProvider = note(-1405181215, 14);
}
