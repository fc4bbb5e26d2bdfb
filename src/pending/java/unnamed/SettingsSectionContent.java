package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

// Composable content blocks for the settings screens, selected by index.
// Case 2 (a progress indicator centred in a list item filling its parent); the others are in the build:
// src/main/java/unnamed/SettingsSectionContent.java.
public final class SettingsSectionContent implements Function3 {
    /**
     * Selects which block invoke renders. The field is final, so the block never changes for a
     * given instance.
     */
    public final int index;

    /**
     * The index is not range-checked. Any value outside 0..28 reaches the default case.
     */
    public SettingsSectionContent(int i) {
        this.index = i;
    }

    /**
     * The arguments are (scope, composer, changed flags as a Number). The scope type depends on
     * the index: o00 for 9, 12, 14 and 21, Function2 for 18, and GradientBuilder for every other
     * index. Passing the wrong type fails with ClassCastException at the cast. The method always
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Only cases 2 and 3 use this factory.
        NodeFactory nodeFactory = ComposeConstants.NODE_FACTORY;
        // The starting modifier for the spacer heights in cases 4, 10 and 25 and for the padding
        // chain in case 1.
        Modifier baseModifier = Modifier.Companion;
        switch (i) {
            case 2:
                GradientBuilder gradientBuilder3 = (GradientBuilder) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                gradientBuilder3.getClass();
                // Unlike the title cases, this one fills in bits 2/4 when the caller left both
                // clear. It sets 4 if f(scope) is true and 2 otherwise. For example, an incoming
                // 16 with f false becomes 18.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(gradientBuilder3) ? 4 : 2;
                }
                // With mask 19 and target 18, the test is false only when bits 16 and 2 are set
                // and bit 1 is clear. For example, 18 and 22 give false, while 19 and 20 give
                // true. This means the result of f above feeds into this check.
                if (composer3.Q(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // Emits a layout node with a centered policy, then its content.
                    Modifier boxModifier = GradientBuilder.create(gradientBuilder3);
                    LayoutPolicy layoutPolicy = AnimationDefaults4.getEasing(Policy.ALIGN_CENTER, false);
                    // Long.hashCode folds the 64-bit value into an int as high word XOR low word.
                    // For example, 0x1_00000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer3.T);
                    CompositionLocalMap localValues = composer3.l();
                    // The modifier is materialized before c0() opens the node. The key hash and
                    // locals are also captured before that point.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, boxModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    // The setters run in this order: measure policy, locals, key hash, then
                    // update(), with the modifier last. Keep new setters in the same relative
                    // order.
                    ComposerHelpersKt.set(composer3, layoutPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer3, localValues, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer3, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.update(composer3);
                    ComposerHelpersKt.set(composer3, materialized, ComposeConstants.SET_MODIFIER);
                    Indicator.draw(null, null, 0.0f, 0.0f, composer3, 0);
                    // This closes the node begun at c0(). The content drawn between the two calls
                    // is the node's content, so no path may return between them.
                    composer3.q(true);
                } else {
                    composer3.T();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
