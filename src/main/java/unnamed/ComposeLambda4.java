/*
 * A Function3 composable body whose fixed kind picks one of three renderings. Kind 0 places a kind
 * 2 copy of itself inside a padded, full-width card. Kind 2 shows a settings item titled from
 * title_add_whitelist. Any other kind draws a checkbox from flag. Each case copies content and
 * flag into locals, null-checks its scope argument, and lets the composer skip the group when the
 * changed bits allow it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableStateKt;

/**
 * One class serves four lambda bodies, chosen by kind. Set content and flag before invoke, because
 * each case reads them. Kind 0 is the player whitelist's add row (WhitelistScreenBuilder); kind 1
 * (foundation's selection handle drawing) stays in src/pending.
 */
public final class ComposeLambda4 implements Function3 {
    /**
     * Handed unchanged to the settings item or the checkbox; kind 0 copies it into the nested kind
     * 2 lambda.
     */
    public Function0 content;
    /**
     * Passed with content to the settings item in kind 2, and turned into the checkbox state in
     * the default case.
     */
    public boolean flag;
    /**
     * Fixed at construction, so a given instance always renders the same case.
     */
    public final int kind;

    public ComposeLambda4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        int kind = this.kind;
        boolean falseValue = false;
        // Kind 0 wraps a kind 2 lambda in a padded container. Every kind above 2 takes the checkbox
        // case.
        switch (kind) {
            case 0:
                Function0 content = this.content;
                boolean flag = this.flag;
                LazyItemScope builder = (LazyItemScope) firstArg;
                Composer composer = (Composer) secondArg;
                int intValue = (Integer) thirdArg;
                // getClass() throws NullPointerException on a null scope; the scope is not
                // otherwise used.
                builder.getClass();
                // The second argument is false only when the 0x11 bits of the changed mask equal
                // exactly 16. For example, 0x10 gives false, while 0x00, 0x01 and 0x11 give true.
                // When shouldExecute returns false, the else branch skips the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                    Modifier padded = PaddingModifiers.padding(
                            PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2),
                            0.0F,
                            0.0F,
                            0.0F,
                            12.0F,
                            7
                    ).then(Dimens.fillMaxWidth);
                    // The nested lambda gets the same content and flag, so the card's row shows
                    // the data this instance was given.
                    ComposeLambda4 lambda = new ComposeLambda4(2);
                    lambda.content = content;
                    lambda.flag = flag;
                    // Orders the two field writes before the lambda reference is stored anywhere
                    // else, so any reader of the lambda sees content and flag already set.
                    VarHandle.storeStoreFence();
                    ContainerKt.card(
                            padded,
                            null,
                            null,
                            tk.J(-1269293179, lambda, composer),
                            composer,
                            24582,
                            14
                    );
                } else {
                    // Leaves the previously composed card in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 content2 = this.content;
                boolean flag2 = this.flag;
                RowScope scope = (RowScope) firstArg;
                Composer composer2 = (Composer) secondArg;
                int intValue2 = (Integer) thirdArg;
                scope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16 ? true : falseValue)) {
                    AodSettingsKt.showSettingsItem(
                            Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_add_whitelist, composer2),
                            null, null, null,
                            content2,
                            flag2, false, composer2, 0, 2558);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind besides 0 and 2 lands here, including negative values and 1.
            default:
                boolean flag3 = this.flag;
                Function0 content3 = this.content;
                Object scope2 = firstArg;
                Composer composer3 = (Composer) secondArg;
                int intValue3 = (Integer) thirdArg;
                scope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16 ? true : falseValue)) {
                    // ToggleableState maps true to On and false to Off; content3 goes to the
                    // checkbox alongside that state.
                    ComposeSubcomposer.CheckboxContent(ToggleableStateKt.ToggleableState(flag3), content3, null, null, false, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
