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
            case 0:
                GradientBuilder gradientBuilder = (GradientBuilder) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Acts as a null check. A null scope throws NullPointerException before anything
                // is drawn, even though this case never reads the scope.
                gradientBuilder.getClass();
                // (intValue & 17) != 16 is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 and 48 give false, while 0 and 17 give true. Only bit 1 is passed as
                // the first argument. When Q returns false, only T() runs and nothing is drawn.
                // Every case whose scope is not inspected repeats this test.
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_special_features, composer), null, composer, 14);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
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
            case 4:
                GradientBuilder gradientBuilder5 = (GradientBuilder) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                gradientBuilder5.getClass();
                if (composer5.Q(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The spacer is 16 tall here, 20 in case 10 and 16 again in case 25.
                    UiHelpers.spacer(composer5, Dimens.height(baseModifier, 16.0f));
                } else {
                    composer5.T();
                }
                return Unit.INSTANCE;
            case 5:
                GradientBuilder gradientBuilder6 = (GradientBuilder) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                gradientBuilder6.getClass();
                if (composer6.Q(intValue6 & 1, (intValue6 & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_island_settings, composer6), null, composer6, 14);
                } else {
                    composer6.T();
                }
                return Unit.INSTANCE;
            case 6:
                GradientBuilder gradientBuilder7 = (GradientBuilder) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                gradientBuilder7.getClass();
                if (composer7.Q(intValue7 & 1, (intValue7 & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_notification_settings, composer7), null, composer7, 14);
                } else {
                    composer7.T();
                }
                return Unit.INSTANCE;
            case 7:
                GradientBuilder gradientBuilder8 = (GradientBuilder) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                gradientBuilder8.getClass();
                if (composer8.Q(intValue8 & 1, (intValue8 & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_advanced_features, composer8), null, composer8, 14);
                } else {
                    composer8.T();
                }
                return Unit.INSTANCE;
            case 18:
                Function2 function2 = (Function2) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                function2.getClass();
                // Here bits 2/4 come from h(function2) rather than f.
                if ((intValue19 & 6) == 0) {
                    intValue19 |= composer19.h(function2) ? 4 : 2;
                }
                if (composer19.Q(intValue19 & 1, (intValue19 & 19) != 18)) {
                    // Only bits 2, 4 and 8 (mask 14) are forwarded to the wrapped content. For
                    // example, 22 becomes 6.
                    function2.invoke(composer19, Integer.valueOf(intValue19 & 14));
                } else {
                    composer19.T();
                }
                return Unit.INSTANCE;
            case 19:
                GradientBuilder gradientBuilder16 = (GradientBuilder) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                gradientBuilder16.getClass();
                if (composer20.Q(intValue20 & 1, (intValue20 & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_online_lyric_cache_categories, composer20), null, composer20, 14);
                } else {
                    composer20.T();
                }
                return Unit.INSTANCE;
            case 20:
                GradientBuilder gradientBuilder17 = (GradientBuilder) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                gradientBuilder17.getClass();
                if (composer21.Q(intValue21 & 1, (intValue21 & 17) != 16)) {
                    SmallTitles.smallTitle(Resources2.getString(R.string.title_online_lyric_cache_song_sources, composer21), null, composer21, 14);
                } else {
                    composer21.T();
                }
                return Unit.INSTANCE;
            case 21:
                o00 rowScope4 = (o00) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                rowScope4.getClass();
                // Empty content: only skips when nothing changed.
                if (!composer22.Q(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer22.T();
                }
                return Unit.INSTANCE;
            case 25:
                GradientBuilder gradientBuilder21 = (GradientBuilder) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                gradientBuilder21.getClass();
                if (composer26.Q(intValue26 & 1, (intValue26 & 17) != 16)) {
                    UiHelpers.spacer(composer26, Dimens.height(baseModifier, 16.0f));
                } else {
                    composer26.T();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
