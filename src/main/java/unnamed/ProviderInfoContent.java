/*
 * Composable column content with two forms, picked by variant. Variant 0 shows one provider
 * catalog entry as a basic component row, with the entry's display name as title and a summary of
 * the credit text followed by the target packages. The row gets a click handler only for one
 * combination of the three flags. Every other variant emits a column node holding three switches,
 * for gradient progress, syllable-relative timing and syllable highlight, each wired to its own
 * handler. In both forms, when composer.Q returns false nothing is emitted and composer.T is
 * called instead.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The fields change type by variant. Variant 0 reads holder as CatalogEntry, secondValue as String
 * and callback as Function1. Other variants read all three as the switches' PreferenceChangeHandler.
 */
// The variants whose callers compile; the others are still in src/pending/java/unnamed/ProviderInfoContent.java.
public final class ProviderInfoContent implements Function3 {
    /**
     * In variant 0, a click needs enabled and syllableRelative both false and highlight true. In
     * the other variants these three fields are the switches' checked states.
     */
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
            case 0:
                {
                    // holder is cast before any composer call, so a wrong field type fails with
                    // ClassCastException before anything is emitted.
                    CatalogEntry holder = (CatalogEntry) this.holder;
                    ProviderCatalogEntry catalogItem = holder.getProvider();
                    String credit = (String) this.secondValue;
                    boolean enabledVal = this.enabled;
                    boolean syllableVal = this.syllableRelative;
                    boolean highlightVal = this.highlight;
                    Function1 onProviderClick = this.callback;
                    ColumnScope columnScope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intVal = (Integer) p2;
                    columnScope.getClass();
                    // Q gets the low bit of p2 and whether bits 0x11 differ from 16. For example,
                    // p2 = 16 gives (0, false) and p2 = 17 gives (1, true).
                    if (composer.Q(intVal & 1, (intVal & 0x11) != 16)) {
                        String title = catalogItem.getDisplayName();
                        // The summary is the credit, a newline, then the packages joined by
                        // commas. Credit c with packages p1 and p2 gives c, then a line break,
                        // then p1, p2.
                        String concatStr = GeneralUtils.concatThreeStrings(credit, "\n",
                                String.join(", ", catalogItem.getTargetPackages()));
                        Function0 clickable;
                        // The same flag test is repeated for clickEnabled below, so the row is
                        // enabled exactly when it has a handler.
                        if (!enabledVal && !syllableVal && highlightVal) {
                            // Each branch opens with composer.Z under its own key and closes with
                            // composer.q(false), so both paths make the same pair of calls.
                            composer.Z(1216059779);
                            // A new ProviderClickLambda is built only when f or h reports a change
                            // or the slot holds AnimationDefaults2.sharedPool. Otherwise the instance returned by
                            // composer.L is reused.
                            boolean changedInvalid = composer.f(onProviderClick) | composer.h(holder);
                            Object materialized = composer.L();
                            if (changedInvalid || materialized == AnimationDefaults2.sharedPool) {
                                // Variant 5 of the click lambda, capturing the callback and the
                                // entry holder; the new instance is passed to composer.i0.
                                ProviderClickLambda providerClickLambda = new ProviderClickLambda(5);
                                materialized = providerClickLambda;
                                providerClickLambda.callback = onProviderClick;
                                providerClickLambda.argument = holder;
                                VarHandle.storeStoreFence();
                                composer.i0(materialized);
                            }
                            clickable = (Function0) materialized;
                            composer.q(false);
                        } else {
                            composer.Z(1216165148);
                            composer.q(false);
                            clickable = null;
                        }
                        boolean clickEnabled = !enabledVal && !syllableVal && highlightVal;
                        // Unlike the click lambda, this one is built fresh on every call that
                        // emits, carrying the three flags for the row's content.
                        ProviderDetailLambda detail = new ProviderDetailLambda();
                        detail.enabled = enabledVal;
                        detail.syllableRelative = syllableVal;
                        detail.highlight = highlightVal;
                        VarHandle.storeStoreFence();
                        // Only the title, the summary, the detail content, the click handler and
                        // clickEnabled are supplied here; the other slots get null or false.
                        BasicComponents.basicComponent(null, title, null, concatStr, null, null, tk.J(-674832891, detail, composer), clickable,
                                null, false, clickEnabled, null, composer, 1572864, 0, 5813);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            // Taken for any variant other than 0. The holder, secondValue and callback fields are
            // reused as handlers for the gradient, syllable-relative and highlight switches, in
            // that order.
            default:
                {
                    boolean enabledVal = this.enabled;
                    PreferenceChangeHandler gradientToggle = (PreferenceChangeHandler) this.holder;
                    boolean syllableVal = this.syllableRelative;
                    PreferenceChangeHandler syllableToggle = (PreferenceChangeHandler) this.secondValue;
                    boolean highlightVal = this.highlight;
                    PreferenceChangeHandler highlightToggle = (PreferenceChangeHandler) this.callback;
                    ColumnScope columnScope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intVal = (Integer) p2;
                    columnScope.getClass();
                    if (composer.Q(intVal & 1, (intVal & 0x11) != 16)) {
                        // Column node with top arrangement and start alignment, emitted in the
                        // same step order as Compose's Layout.
                        MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // composer.c0 here is matched by composer.q(true) after the third switch;
                        // both run only when the content is emitted.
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
                        // The only switch with a summary string.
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
