package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The section ComposeBlockLambda 2 draws its switch's pages in: the title over a card of the rows,
 * shown while the switch is on. It exists nowhere in the first commit and is written from its one
 * caller (enabled, title, content, composer, changed); its restart is the first commit's
 * ComposeLambda7 1 (ToggleSections.ToggleSection there: the same arguments, 384 | 1 for the flags).
 */
public final class SwitchSection {
    private SwitchSection() {
    }

    public static void render(boolean enabled, String title, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1703229190);
        if (enabled) {
            SmallTitles.smallTitle(title, Modifier.Companion, composer, 2);
            Function3 rows = (scope, rowComposer, rowChanged) -> {
                content.invoke(rowComposer, 0);
                return Unit.INSTANCE;
            };
            ContainerKt.card(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f), null, null,
                    tk.J(-1703229191, rows, composer), composer, 0, 12);
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeLambda7 restart = new ComposeLambda7(1);
            restart.flag = enabled;
            restart.first = title;
            restart.second = content;
            restartScope.updateBlock = restart;
        }
    }
}
