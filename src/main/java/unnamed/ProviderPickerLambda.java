/*
 * Compose item body that, for kind 0, shows a card chosen by the provider key. It checks the key's
 * hash first and then its text, and wraps each outcome in its own replace group. Both keys whose
 * card is shown, besides "lyricon", get the same lyricInfoContent card. Any kind other than 0
 * returns Unit here without emitting anything.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body used in two places. kind 0 shows the content container for providerKey; any
 * other kind shows the legacy provider repository row. context and providerKey must be set before
 * invoke.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/ProviderPickerLambda.java.
public final class ProviderPickerLambda implements Function3 {
    public Context context;
    /**
     * Must be non-null for kind 0, because its hashCode is taken directly before any equals check.
     */
    public String providerKey;
    public final int kind;

    public ProviderPickerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                String key = providerKey;
                Context ctx = context;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of changed and whether bits 0 and 4 differ from the pattern 16 decide
                // whether the body runs. For example, changed = 16 gives (16 & 0x11) == 16, which
                // passes false as the second argument; when shouldExecute returns false the group
                // is skipped with skipToGroupEnd.
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    Modifier modifier = SetupComponents.applyThemeAnimation(2, 54, composer, Modifier.Companion);
                    // The hash narrows the key to one candidate, and equals then confirms it, so a
                    // different string that shares a hash falls through to the empty group instead
                    // of drawing the wrong card.
                    int hashCode = key.hashCode();
                    if (hashCode != -1705989692) {
                        if (hashCode != -307969651) {
                            if (hashCode == 638785150 && key.equals("lyricon")) {
                                composer.startReplaceGroup(-251557775);
                                ContainerKt.card(modifier, null, null, ProviderLambdas.lyriconContent, composer, 24576, 14);
                                composer.endReplaceGroup(false);
                            } else {
                                // Unmatched keys still open and close a group, so every path
                                // leaves the composer's group structure balanced and recomposition
                                // sees the same shape.
                                composer.startReplaceGroup(-250082392);
                                composer.endReplaceGroup(false);
                            }
                        } else if (key.equals("lyricinfo")) {
                            composer.startReplaceGroup(-250418215);
                            ContainerKt.card(modifier, null, null, ProviderLambdas.lyricInfoContent, composer, 24576, 14);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-250082392);
                            composer.endReplaceGroup(false);
                        }
                    } else if (key.equals("superlyric")) {
                        composer.startReplaceGroup(-251171515);
                        // SuperLyric, like LyricInfo, needs no plugin from the catalog.
                        ContainerKt.card(modifier, null, null, ProviderLambdas.lyricInfoContent, composer, 24576, 14);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-250082392);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Kinds other than 0 fall through here, and Function3 still gets a Unit result.
        return Unit.INSTANCE;
    }
}
