package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The fixed rows of the plugin page (SourcesSettingsBuilder 0) and of the online translation sources page (SourcesSettingsBuilder 1). */
public final class SourcesSettingsRows {
    private SourcesSettingsRows() {
    }

    private static ComposableLambda title(int key, int text) {
        return LazyLists.itemContent(key, false, (Function3) (scope, composer, changed) -> {
            SmallTitles.smallTitle(Resources2.getString(text, (Composer) composer), null, (Composer) composer, 6);
            return Unit.INSTANCE;
        });
    }

    public static final ComposableLambda platformSourcesTitle = title(-1405181207, R.string.title_online_translation_platform_sources);
    public static final ComposableLambda enabledAppsTitle = title(-1405181208, R.string.title_online_translation_enabled_apps);
    public static final ComposableLambda onlineLyricCache = LazyLists.itemContent(-1405181209, false, (Function3) (scope, composerArg, changed) -> {
        Composer composer = (Composer) composerArg;
        AppContext navigator = (AppContext) composer.consume(DefaultSpecHolder.defaultSpec);
        SuperArrows.superArrow(Resources2.getString(R.string.title_online_lyric_cache, composer), null, null, null, (Function0) () -> {
            navigator.navigate(Route.OnlineLyricCache.INSTANCE);
            return Unit.INSTANCE;
        }, false, false, composer, 0, 3582);
        return Unit.INSTANCE;
    });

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
