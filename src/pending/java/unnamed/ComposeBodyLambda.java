/*
 * Renders the remaining composable bodies of the same variant-switched Function3: two rk.g calls
 * that each get an action writing a captured string into one of two states, a single text through
 * hr1.d, a list of selectable options with per-index actions, and, for every other variant, a
 * cancel text followed by rk.a with an expanded flag. invoke first sets up locals that the
 * branches share, including the sharedPool sentinel, the node factory, a plain Modifier and the
 * expanded flag, then switches on variant. The captures must be assigned before invoke, because
 * each branch casts them.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * One Function3 serves eleven different composable bodies, chosen by variant. first, second and
 * third hold the values a body captures, and each branch casts them to its own types. A value of
 * the wrong type throws ClassCastException at that cast, while a null passes the cast and fails
 * later where it is used.
 */
// Variants 0, 1, 2, 3, 4, 5, 6 and 8 are in the build: src/main/java/unnamed/ComposeBodyLambda.java.
public final class ComposeBodyLambda implements Function3 {
    public Object first;
    public Object second;
    public Object third;
    public final int variant;

    public ComposeBodyLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        ti verticalArrangement = xi.c;
        Modifier emptyModifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        // Each cached action below is rebuilt when composer.L returns this same object or when its
        // key check returns true.
        x9 empty = AnimationDefaults2.sharedPool;
        // Only the default branch uses this flag. It starts true, is cleared when expandState is
        // not EXPANDED, and is then passed to rk.a.
        boolean expanded = true;
        // The default branch takes every variant other than 7, 9 and 10, including negative ones,
        // and casts the captures to the types it expects.
        switch (variant) {
            case 7:
                {
                    String value = (String) this.first;
                    MutableState firstState = (MutableState) this.second;
                    MutableState secondState = (MutableState) this.third;
                    d03 scope = (d03) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        c03 measurePolicy = b03.a(xi.a, hl0.n, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.j(composer);
                        ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
                        // Both SetStateAction objects are keyed on value alone. Kind 0 pairs value
                        // with firstState and kind 1 with secondState, so a new state instance
                        // with an unchanged value keeps the old action.
                        boolean firstChanged = composer.f(value);
                        Object firstRemembered = composer.L();
                        if (firstChanged || firstRemembered == empty) {
                            SetStateAction action = new SetStateAction(0);
                            firstRemembered = action;
                            action.value = value;
                            action.state = firstState;
                            VarHandle.storeStoreFence();
                            composer.i0(firstRemembered);
                        }
                        rk.g((Function0) firstRemembered, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                                IconButtonContents.firstIcon, composer, 100663296, 254);
                        boolean secondChanged = composer.f(value);
                        Object secondRemembered = composer.L();
                        if (secondChanged || secondRemembered == empty) {
                            SetStateAction action = new SetStateAction(1);
                            secondRemembered = action;
                            action.value = value;
                            action.state = secondState;
                            VarHandle.storeStoreFence();
                            composer.i0(secondRemembered);
                        }
                        // Only this second call gets the p6.E(0.0F, 2) modifier and a different
                        // pair of flag arguments.
                        rk.g((Function0) secondRemembered, p6.E(0.0F, 2), false, false, 0L, 0.0F, 0.0F, 0.0F,
                                IconButtonContents.secondIcon, composer, 100663344, 252);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String text = (String) this.first;
                    ht2 style = (ht2) this.second;
                    np1 params = (np1) this.third;
                    uc scope = (uc) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    scope.getClass();
                    // Variant 9 has no skip check. It passes the text, the style and fields c and
                    // f of params.
                    hr1.d(text, style, params.c, params.f, null, null, null, null, composer, 1572864, 176);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Iterable options = (List) this.first;
                    ListController controller = (ListController) this.second;
                    SelectionState selectionState = (SelectionState) this.third;
                    o00 scope = (o00) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // index is counted by hand. If it went negative after more than
                        // Integer.MAX_VALUE items, throwIndexOverflow is called before that item
                        // is used.
                        int index = 0;
                        for (Object item : options) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            SelectionOption option = (SelectionOption) item;
                            // The click action depends only on controller, yet it is looked up
                            // once per item. Each item therefore has its own cached
                            // ControllerAction of kind 2, all holding the same controller.
                            boolean controllerChanged = composer.h(controller);
                            Object clickRemembered = composer.L();
                            if (controllerChanged || clickRemembered == empty) {
                                ControllerAction action = new ControllerAction(2);
                                clickRemembered = action;
                                action.controller = controller;
                                VarHandle.storeStoreFence();
                                composer.i0(clickRemembered);
                            }
                            Function0 onClick = (Function0) clickRemembered;
                            // An item is selected when its index equals
                            // selectionState.selectedIndex.g(), so a value of 1 marks the second
                            // option. The select action is keyed on both the state and the index,
                            // so each position keeps its own action.
                            boolean selected = selectionState.selectedIndex.g() == index;
                            boolean selectChanged = composer.f(selectionState) | composer.d(index);
                            Object selectRemembered = composer.L();
                            if (selectChanged || selectRemembered == empty) {
                                SelectItemAction action = new SelectItemAction(0);
                                selectRemembered = action;
                                action.state = selectionState;
                                action.index = index;
                                VarHandle.storeStoreFence();
                                composer.i0(selectRemembered);
                            }
                            SelectionItemKt.SelectionItem(onClick, option, selected, (Function0) selectRemembered,
                                    composer, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ExpandableState expandState = (ExpandableState) this.first;
                    Function0 onCancel = (Function0) this.second;
                    Function1 onExpandedChange = (Function1) this.third;
                    uc scope = (uc) p1;
                    Composer composer = (Composer) p2;
                    // ib2.p receives p3, the scope and android.R.string.cancel, and returns the
                    // label text.
                    String cancelText = ib2.p((Integer) p3, scope, android.R.string.cancel, composer);
                    wt0 fontWeight = wt0.i;
                    long color = ((j00) composer.j(k00.a)).m();
                    Modifier modifier = hv2.Q(Modifier.Companion, 0.0F, 0.0F, 16.0F, 6.0F, 3);
                    ExpandState current = expandState.value;
                    ExpandState expandedValue = ExpandState.EXPANDED;
                    // current == expandedValue is passed to xx.a together with onCancel. That
                    // argument is true only while expandState is EXPANDED.
                    bm1.k(cancelText, xx.a(modifier, null, null, current == expandedValue, null, onCancel, 24), color,
                            0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072);
                    if (expandState.value != expandedValue) {
                        expanded = false;
                    }
                    // The ClearCacheAction of kind 13 is rebuilt when either composer.f call
                    // returns true. Both calls run on every pass because they are joined with |
                    // rather than ||.
                    boolean invalid = composer.f(onExpandedChange) | composer.f(expandState);
                    Object remembered = composer.L();
                    if (invalid || remembered == empty) {
                        ClearCacheAction action = new ClearCacheAction(13);
                        remembered = action;
                        action.firstArg = onExpandedChange;
                        action.secondArg = expandState;
                        VarHandle.storeStoreFence();
                        composer.i0(remembered);
                    }
                    rk.a(expanded, (Function0) remembered, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
