/*
 * Two composable lambdas are built once, when the class loads, each with a fixed key, and the
 * disclaimer page takes them as list items.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The disclaimer page's list items: the enhanced version's notice and the disclaimer text
 * (SettingsDialogContent 4).
 */
public final class SetupScreens {
    public static final ComposableLambda enhancedNotice = ComposableLambdaKt.composableLambdaInstance(-2111409342, false,
            new Composer.Block((Function3) (scope, composerObj, changedObj) -> {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The second argument is false only when bits 0x11 of changed equal 16: changed 16
                // gives false, while 17 or 0 gives true.
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    // The same applyThemeAnimation(0, 54) modifier as SetupPageTitle's, so the
                    // notice animates like the page's title.
                    LyricsUtils.enhancedVersionNotice(SetupComponents.applyThemeAnimation(0, 54, composer, Modifier.Companion), false,
                            composer, 0, 4);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }));
    /**
     * The body comes from SettingsDialogContent kind 4, so disclaimer text changes belong there.
     */
    public static final ComposableLambda disclaimer = ComposableLambdaKt.composableLambdaInstance(-1894847151, false,
            new Composer.Block(new SettingsDialogContent(4)));

    private SetupScreens() {
    }
}
