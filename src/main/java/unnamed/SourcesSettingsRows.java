package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The plugin page's rows (SourcesSettingsBuilder 0) that the first commit has no item for: its notes,
 * the first commit's singletons AodSettingsKt.textStyleBold and textStyleMuted (SettingsSectionContent
 * 12 and 14, a card's content), each in a card, and the auto-update row. Its titles are the first
 * commit's AodSettingsKt singletons themselves.
 */
public final class SourcesSettingsRows {
    private SourcesSettingsRows() {
    }

    private static ComposableLambda note(int key, ComposableLambda content) {
        return LazyLists.itemContent(key, false, (Function3) (scope, composer, changed) -> {
            ContainerKt.card(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f), null, null, content, (Composer) composer, 0, 12);
            return Unit.INSTANCE;
        });
    }

    public static final ComposableLambda officialAutoUpdate = LazyLists.itemContent(-1405181211, false, new SettingsDialogContent(3));
    public static final ComposableLambda officialEmpty = note(-1405181212, AodSettingsKt.textStyleBold);
    public static final ComposableLambda noLegacyProvider = note(-1405181215, AodSettingsKt.textStyleMuted);
}
