package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * The fields change type by variant. Variant 0 reads holder as CatalogEntry, secondValue as String
 * and callback as Function1. Other variants read all three as ToggleChangeAction.
 */
public final class ProviderInfoContent implements Function3 {
    public boolean enabled;
    public Object holder;
    public boolean syllableRelative;
    public Object secondValue;
    public boolean highlight;
    public Function1 callback;
    public final int variant;

    public ProviderInfoContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            default:
                {
                    // Three switches follow, bound to gradient progress, syllable relative (the
                    // only one with a summary) and syllable highlight.
                    boolean enabledVal = this.enabled;
                    ToggleChangeAction gradientToggle = (ToggleChangeAction) this.holder;
                    boolean syllableVal = this.syllableRelative;
                    ToggleChangeAction syllableToggle = (ToggleChangeAction) this.secondValue;
                    boolean highlightVal = this.highlight;
                    ToggleChangeAction highlightToggle = (ToggleChangeAction) this.callback;
                    o00 columnScope = (o00) p0;
                    Composer composer = (Composer) p1;
                    int intVal = (Integer) p2;
                    columnScope.getClass();
                    if (composer.Q(intVal & 1, (intVal & 0x11) != 16)) {
                        n00 measurePolicy = l00.a(xi.c, hl0.q, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.c0();
                        if (composer.S) {
                            composer.k(ComposeConstants.NODE_FACTORY);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.j(composer);
                        ComposerHelpersKt.l(composer, modifier, ComposeConstants.SET_MODIFIER);
                        SuperSwitches.superSwitch(enabledVal, gradientToggle,
                                Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_gradient_progress, composer), null,
                                null, false, composer, 0, 16376);
                        SuperSwitches.superSwitch(syllableVal, syllableToggle,
                                Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_syllable_relative, composer),
                                Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.summary_syllable_relative, composer), null,
                                false, composer, 0, 16344);
                        SuperSwitches.superSwitch(highlightVal, highlightToggle,
                                Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_syllable_highlight, composer), null,
                                null, false, composer, 0, 16376);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
