package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The layout node that foundation's inline Box, Row and Column emit, as the setup wizard's lambdas
 * open it; each caller closes it with composer.q(true) after its children.
 */
final class SetupLayouts {
    private SetupLayouts() {
    }

    static void startLayout(MeasurePolicy measurePolicy, Modifier modifier, Composer composer) {
        int keyHash = Long.hashCode(composer.T);
        Object locals = composer.l();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.c0();
        if (composer.S) {
            composer.k(ComposeConstants.NODE_FACTORY);
        } else {
            composer.l0();
        }
        ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
        ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
        ComposerHelpersKt.l(composer, keyHash, ComposeConstants.SET_KEY_HASH);
        ComposerHelpersKt.j(composer);
        ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
    }
}
