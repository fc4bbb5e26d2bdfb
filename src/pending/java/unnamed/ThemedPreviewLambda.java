/*
 * A Compose content lambda whose behaviour is fixed by variant; the creator fills color and first
 * to fourth, and invoke casts them per variant. Variant 0 takes a content Function2 as p0 and
 * builds four nested layout nodes. These are an outer box whose modifier uses color, a node that
 * runs first's content, a node with the ValueProvider's text, and a ColorScheme3-based node that
 * wraps content, followed by second's content. Any other variant takes a scope object as p0,
 * builds one row holding str and a trailing indicator, then makes a ChangedFlags.g call driven by
 * the MutableState's boolean. Both variants return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ThemedPreviewLambda implements Function3 {
    /**
     * A mismatch between variant and the stored types throws ClassCastException at the casts.
     * Variant 0 needs Function2, Function2, ColorScheme3 and ValueProvider in first to fourth;
     * other variants need ConfigSink, ParagraphSpan, MutableState and String.
     */
    public long color;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int variant;

    public ThemedPreviewLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                long j = this.color;
                qz2 qz2Var = rz2.a;
                Function2 function2 = (Function2) this.first;
                Function2 function22 = (Function2) this.second;
                ColorScheme3 colorScheme3 = (ColorScheme3) this.third;
                ValueProvider valueProvider = (ValueProvider) this.fourth;
                Function2 content = (Function2) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // When bits 1 and 2 of the flags are both clear, 4 or 2 is added depending on
                // h(content); with p2 = 0 and h false, the flags become 2.
                if (($changed & 6) == 0) {
                    $changed |= $composer.h(content) ? 4 : 2;
                }
                // The second argument is false only when masked bits 0, 1 and 4 read as 18, for
                // example flags 16 plus 2; that result picks between building the nodes and the
                // T() call below.
                if ($composer.Q(($changed & 1) != 0 ? 1 : 0, ($changed & 19) != 18)) {
                    // The outer modifier is built from this.color and rz2.a.
                    Modifier modifierK = ComposeRememberHelper2.k(Modifier.Companion, j, qz2Var);
                    pm biasAlignment = hl0.h;
                    MeasurePolicy2 measurePolicyD = BoxLayoutFactory.d(biasAlignment, false);
                    // Each node repeats one sequence: a key hash from $composer.T, then l(), the
                    // materialized modifier, c0(), k(NODE_FACTORY) or l0() depending on S, and
                    // finally the measure-policy, local-values, key-hash and modifier setters in
                    // that order. The four setter constants are fetched once and reused by all
                    // four nodes.
                    int iL = Long.hashCode($composer.T);
                    CompositionKey compositionKeyL = $composer.l();
                    Modifier modifierC = ComposedModifierKt.materializeModifier($composer, modifierK);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 scrollDefaults = ComposeConstants.NODE_FACTORY;
                    $composer.c0();
                    if ($composer.S) {
                        $composer.k(scrollDefaults);
                    } else {
                        $composer.l0();
                    }
                    kotlin.jvm.functions.Function2 aVar = ComposeConstants.SET_MEASURE_POLICY;
                    ComposerHelpersKt.l($composer, measurePolicyD, aVar);
                    kotlin.jvm.functions.Function2 nodeSetter = ComposeConstants.SET_LOCAL_VALUES;
                    ComposerHelpersKt.l($composer, compositionKeyL, nodeSetter);
                    Integer numValueOf = Integer.valueOf(iL);
                    kotlin.jvm.functions.Function2 nodeSetter2 = ComposeConstants.SET_KEY_HASH;
                    ComposerHelpersKt.l($composer, numValueOf, nodeSetter2);
                    // Only this first node calls ComposerHelpersKt.j between the key hash and the
                    // modifier; the later nodes route the key hash through StringFormats.u
                    // instead.
                    ComposerHelpersKt.j($composer);
                    kotlin.jvm.functions.Function2 nodeSetter3 = ComposeConstants.SET_MODIFIER;
                    ComposerHelpersKt.l($composer, modifierC, nodeSetter3);
                    ColorTokens colorTokens = LocalProviders.a;
                    c03 measurePolicyD2 = BadgeFactory.a(ExecutorRegistry.a, hl0.o, $composer, 48);
                    int iL2 = Long.hashCode($composer.T);
                    CompositionKey compositionKeyL2 = $composer.l();
                    Modifier modifierC2 = ComposedModifierKt.materializeModifier($composer, colorTokens);
                    $composer.c0();
                    if ($composer.S) {
                        $composer.k(scrollDefaults);
                    } else {
                        $composer.l0();
                    }
                    ComposerHelpersKt.l($composer, measurePolicyD2, aVar);
                    ComposerHelpersKt.l($composer, compositionKeyL2, nodeSetter);
                    StringFormats.u(iL2, $composer, nodeSetter2, $composer);
                    ComposerHelpersKt.l($composer, modifierC2, nodeSetter3);
                    // first's content is invoked with flags 0, before the nodes that follow it.
                    function2.invoke($composer, 0);
                    // coerceAtMost(1.0f, Float.MAX_VALUE) is 1.0f, so ProgressState2 always gets
                    // 1.0f and true.
                    Modifier modifierD = LocalProviders.d(new ProgressState2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), d53.a, 0.0f, 2);
                    MeasurePolicy2 measurePolicyD3 = BoxLayoutFactory.d(biasAlignment, false);
                    int iL3 = Long.hashCode($composer.T);
                    CompositionKey compositionKeyL3 = $composer.l();
                    Modifier modifierC3 = ComposedModifierKt.materializeModifier($composer, modifierD);
                    $composer.c0();
                    if ($composer.S) {
                        $composer.k(scrollDefaults);
                    } else {
                        $composer.l0();
                    }
                    ComposerHelpersKt.l($composer, measurePolicyD3, aVar);
                    ComposerHelpersKt.l($composer, compositionKeyL3, nodeSetter);
                    StringFormats.u(iL3, $composer, nodeSetter2, $composer);
                    ComposerHelpersKt.l($composer, modifierC3, nodeSetter3);
                    boolean zF = $composer.f(null);
                    Object objL = $composer.L();
                    // The TextStyle2 is built only when f(null) is true or L() gives the
                    // sharedPool value; otherwise the object from L() is reused.
                    if (zF || objL == AnimationDefaults2.sharedPool) {
                        objL = new TextStyle2(0L, d53.b, wt0.g, 0L, 0, 0L, 16777209);
                        $composer.i0(objL);
                    }
                    // The value from valueProvider is cast to String, and the color comes from
                    // ColorScheme2.i() on the value that j returns for ContentColorKey.a.
                    ChangedFlags.k((String) valueProvider.getValue(), null, ((ColorScheme2) $composer.j(ContentColorKey.a)).i(), 0L, null, 0L, null, 0L, 0, false, 0, 0, (TextStyle2) objL, $composer, 0, 0, 131066);
                    boolean zH = $composer.h(colorScheme3);
                    Object objL2 = $composer.L();
                    // A new go holding colorScheme3 is made only when h(colorScheme3) is true or
                    // L() gives the sharedPool value.
                    if (zH || objL2 == AnimationDefaults2.sharedPool) {
                        go goVar = new go(1);
                        goVar.e = colorScheme3;
                        // The fence orders the write to goVar.e before goVar is passed to i0.
                        VarHandle.storeStoreFence();
                        $composer.i0(goVar);
                        objL2 = goVar;
                    }
                    Modifier modifierV = AddIconCache.v(Modifier.Companion, (Function1) objL2);
                    MeasurePolicy2 measurePolicyD4 = BoxLayoutFactory.d(hl0.e, false);
                    int iL4 = Long.hashCode($composer.T);
                    CompositionKey compositionKeyL4 = $composer.l();
                    Modifier modifierC4 = ComposedModifierKt.materializeModifier($composer, modifierV);
                    $composer.c0();
                    if ($composer.S) {
                        $composer.k(scrollDefaults);
                    } else {
                        $composer.l0();
                    }
                    ComposerHelpersKt.l($composer, measurePolicyD4, aVar);
                    ComposerHelpersKt.l($composer, compositionKeyL4, nodeSetter);
                    StringFormats.u(iL4, $composer, nodeSetter2, $composer);
                    ComposerHelpersKt.l($composer, modifierC4, nodeSetter3);
                    // content gets only bits 1 to 3 of the flags (mask 14); flags of 22 become 6.
                    content.invoke($composer, $changed & 14);
                    // There are four q(true) calls, as many as the c0() calls above; function22
                    // runs after the first two.
                    $composer.q(true);
                    $composer.q(true);
                    function22.invoke($composer, 0);
                    $composer.q(true);
                    $composer.q(true);
                } else {
                    $composer.T();
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here and reads first to fourth as this branch's
                // inputs.
                ConfigSink configSink = (ConfigSink) this.first;
                ParagraphSpan paragraphSpan = (ParagraphSpan) this.second;
                MutableState mutableState = (MutableState) this.third;
                String str = (String) this.fourth;
                long j2 = this.color;
                d03 columnScope = (d03) p0;
                Composer $composer2 = (Composer) p1;
                int $changed2 = ((Integer) p2).intValue();
                // Same flag step as variant 0, except that the 4-or-2 choice comes from
                // f(columnScope).
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.f(columnScope) ? 4 : 2;
                }
                if ($composer2.Q(($changed2 & 1) != 0 ? 1 : 0, ($changed2 & 19) != 18)) {
                    HorizontalBias2 horizontalBias2 = hl0.o;
                    // The base modifier applies columnScope.b first, then columnScope.a with
                    // false.
                    Modifier modifierA = columnScope.a(columnScope.b(Modifier.Companion), false);
                    Object objL3 = $composer2.L();
                    // No key is compared, so the BitmapFactory2.h() result is made once and reused
                    // as interactionSource.
                    if (objL3 == AnimationDefaults2.sharedPool) {
                        objL3 = BitmapFactory2.h();
                        $composer2.i0(objL3);
                    }
                    d02 interactionSource = (d02) objL3;
                    gz2 role = gz2.a(6);
                    boolean zH2 = $composer2.h(configSink);
                    Object objL4 = $composer2.L();
                    // The LambdaWrapper captures both configSink and mutableState, but it is
                    // rebuilt only when the configSink check is true or nothing was stored.
                    if (zH2 || objL4 == AnimationDefaults2.sharedPool) {
                        LambdaWrapper lambdaWrapper = new LambdaWrapper(28);
                        lambdaWrapper.e = configSink;
                        lambdaWrapper.f = mutableState;
                        VarHandle.storeStoreFence();
                        $composer2.i0(lambdaWrapper);
                        objL4 = lambdaWrapper;
                    }
                    // interactionSource, gz2.a(6) and the LambdaWrapper as a Function0 go into
                    // StateFlowCollector.a together with the base modifier.
                    Modifier modifierA2 = StateFlowCollector.a(modifierA, interactionSource, null, false, role, (Function0) objL4, 12);
                    c03 measurePolicyD5 = BadgeFactory.a(ExecutorRegistry.a, horizontalBias2, $composer2, 48);
                    int iL5 = Long.hashCode($composer2.T);
                    CompositionKey compositionKeyL5 = $composer2.l();
                    Modifier modifierC5 = ComposedModifierKt.materializeModifier($composer2, modifierA2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 scrollDefaults2 = ComposeConstants.NODE_FACTORY;
                    $composer2.c0();
                    if ($composer2.S) {
                        $composer2.k(scrollDefaults2);
                    } else {
                        $composer2.l0();
                    }
                    ComposerHelpersKt.l($composer2, measurePolicyD5, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l($composer2, compositionKeyL5, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l($composer2, Integer.valueOf(iL5), ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j($composer2);
                    ComposerHelpersKt.l($composer2, modifierC5, ComposeConstants.SET_MODIFIER);
                    Modifier modifierC6 = hv2.Q(Modifier.Companion, 16.0f, 0.0f, 8.0f, 0.0f, 10);
                    e03 e03Var = e03.a;
                    // str is passed with j2 and a value read from LocalTextStyles.a, and
                    // TrailingIndicator below reuses the same j2.
                    ChangedFlags.k(str, e03Var.a(modifierC6, false), j2, ((TextStyleState2) $composer2.j(LocalTextStyles.a)).c().a.b, null, 0L, ShapeSpec.a(6), 0L, 0, false, 0, 0, null, $composer2, 0, 0, 261096);
                    TrailingIndicator.a(e03Var, j2, $composer2, 6);
                    // The single q(true) here matches this variant's single c0(), so the
                    // ChangedFlags.g call below comes after it.
                    $composer2.q(true);
                    // mutableState is read on each pass, so ChangedFlags.g always receives its
                    // current boolean.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Object objL5 = $composer2.L();
                    // Unlike the LambdaWrapper, nothing is compared here, so the stored
                    // ClickLambda keeps the mutableState from the pass that built it.
                    if (objL5 == AnimationDefaults2.sharedPool) {
                        objL5 = new ClickLambda(15);
                        ((ClickLambda) objL5).e = mutableState;
                        VarHandle.storeStoreFence();
                        $composer2.i0(objL5);
                    }
                    Function0 function0 = (Function0) objL5;
                    Object objL6 = $composer2.L();
                    Object obj = objL6;
                    // ez0(14) is likewise made once and reused.
                    if (objL6 == AnimationDefaults2.sharedPool) {
                        ez0 ez0Var = new ez0(14);
                        $composer2.i0(ez0Var);
                        obj = ez0Var;
                    }
                    ChangedFlags.g(paragraphSpan, zBooleanValue, function0, (Function0) obj, SpacingTokens.a(0, $composer2), true, true, $composer2, 14183808);
                } else {
                    $composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}
