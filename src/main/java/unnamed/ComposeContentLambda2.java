/*
 * Composable body, selected by variant, that lays out a box holding a lazily built column and a
 * lyric progress bar pinned to the box's top-end edge. It takes the incoming padding and keeps a
 * remembered copy with 16 extra units at the bottom, which both the column and the bar use. A
 * single remembered LazyListState drives both, so the bar follows the list's scroll. The optional
 * colorSpec backdrop decorates the box and state feeds the column's scroll modifier, so both
 * fields must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;

public final class ComposeContentLambda2 implements Function3 {
    /**
     * Backdrop passed to layerBackdrop for the box; null leaves the box with the plain Modifier.
     */
    public BackdropSupport.Backdrop colorSpec;
    public ScrollBehavior state;
    public final int variant;

    public ComposeContentLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int variant = this.variant;
        BoxScopeInstance sizing = BoxScopeInstance.INSTANCE;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        Modifier defaultModifier = Modifier.Companion;
        // A remembered slot equal to this object is treated as empty and gets filled before use.
        Object emptyMarker = AnimationDefaults2.sharedPool;
        switch (variant) {
            case 0: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                ScrollBehavior state = this.state;
                PaddingValues dimensionProvider = (PaddingValues) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                // getClass() throws a NullPointerException on a null padding argument before
                // anything is recorded in the composer.
                dimensionProvider.getClass();
                // Both bits in 6 clear means the caller gave no change info for the padding, so
                // the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(dimensionProvider) ? 4 : 2;
                }
                // The second argument is false only when flags & 0x13 equals 18, that is bit 2
                // (padding unchanged) and bit 16 set with bit 1 clear; flags 18 lets the composer
                // skip, while flags 20 (padding changed) masks to 16 and forces the body to run.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Remembered so the same list state survives recomposition; the column and the
                    // progress bar below share it.
                    LazyListState scrollState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    float factor = PaddingModifiers.top(dimensionProvider);
                    float gap = PaddingModifiers.bottom(dimensionProvider);
                    // The non-short-circuit | makes both changed() calls run every time, so the
                    // composer records its slots in the same order whether or not the top value
                    // changed.
                    boolean paddingChanged = composer.changed(factor) | composer.changed(gap);
                    Object padding = composer.rememberedValue();
                    if (paddingChanged || padding == emptyMarker) {
                        // Example: top 24 and bottom 48 give padding (0, 24, 0, 64); only the
                        // vertical insets are kept, with 16 added below the last item.
                        padding = PaddingModifiers.paddingValues(0.0f, factor, 0.0f, gap + 16.0f);
                        composer.updateRememberedValue(padding);
                    }
                    PaddingValues contentPadding = (PaddingValues) padding;
                    Modifier boxModifier = colorSpec != null ? BackdropSupport.layerBackdrop(colorSpec) : defaultModifier;
                    MeasurePolicy layoutPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localScope = composer.currentCompositionLocalScope();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Node emission order matters: start the node, create it on first composition
                    // or reuse the existing one, apply the measure policy, composition locals, key
                    // hash and modifier, emit the children, and only then close it with
                    // endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, layoutPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localScope, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.markUpdated(composer);
                    ComposerHelpersKt.set(composer, resolvedModifier, ComposeConstants.SET_MODIFIER);
                    // The scroll modifier is built from the state field and goes on the column,
                    // not on the box.
                    Modifier contentModifier = ComposableSingletons.scrollModifier(true, state);
                    Object onScroll = composer.rememberedValue();
                    // Created once on the first composition and reused afterwards, so the column
                    // receives the same Function1 instance across recompositions.
                    if (onScroll == emptyMarker) {
                        onScroll = new ThemeValueSelector(12);
                        composer.updateRememberedValue(onScroll);
                    }
                    LazyLists.lazyColumn(contentModifier, scrollState, contentPadding, false, null, null, null, false, null, (Function1) onScroll, composer, 805306368, 504);
                    // The bar gets the list state wrapped in ScrollSpec and the same
                    // contentPadding, so its extent lines up with the column's padded content; it
                    // is aligned top-end in the box and fills its height.
                    HyperLyricUtil.LyricProgressBar(new ScrollSpec(scrollState), sizing.align(defaultModifier, Alignment.Companion.getTopEnd()).then(Dimens.fillMaxHeight), contentPadding, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                    composer.endGroup(true);
                } else {
                    // Nothing relevant changed and skipping is allowed, so the composer keeps the
                    // previous output for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BackdropSupport.Backdrop colorSpec = this.colorSpec;
                ScrollBehavior state = this.state;
                PaddingValues dimensionProvider = (PaddingValues) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                dimensionProvider.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(dimensionProvider) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    LazyListState scrollState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    float factor = PaddingModifiers.top(dimensionProvider);
                    float gap = PaddingModifiers.bottom(dimensionProvider);
                    boolean paddingChanged = composer.changed(factor) | composer.changed(gap);
                    Object padding = composer.rememberedValue();
                    if (paddingChanged || padding == emptyMarker) {
                        padding = PaddingModifiers.paddingValues(0.0f, factor, 0.0f, gap + 16.0f);
                        composer.updateRememberedValue(padding);
                    }
                    PaddingValues contentPadding = (PaddingValues) padding;
                    Modifier boxModifier = colorSpec != null ? BackdropSupport.layerBackdrop(colorSpec) : defaultModifier;
                    MeasurePolicy layoutPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localScope = composer.currentCompositionLocalScope();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, layoutPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localScope, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.markUpdated(composer);
                    ComposerHelpersKt.set(composer, resolvedModifier, ComposeConstants.SET_MODIFIER);
                    Modifier contentModifier = ComposableSingletons.scrollModifier(true, state);
                    Object onScroll = composer.rememberedValue();
                    if (onScroll == emptyMarker) {
                        // The only difference from variant 0: the column's remembered Function1 is
                        // a DispatchFunction1(29) instead of a ThemeValueSelector(12).
                        onScroll = new DispatchFunction1(29);
                        composer.updateRememberedValue(onScroll);
                    }
                    LazyLists.lazyColumn(contentModifier, scrollState, contentPadding, false, null, null, null, false, null, (Function1) onScroll, composer, 805306368, 504);
                    HyperLyricUtil.LyricProgressBar(new ScrollSpec(scrollState), sizing.align(defaultModifier, Alignment.Companion.getTopEnd()).then(Dimens.fillMaxHeight), contentPadding, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The default variant (the list of PackageKeyDistinct 13, without the scroll bar) is still in
            // src/pending/java/unnamed/ComposeContentLambda2.java.
            default:
                // Variants other than 0 and 1 emit nothing.
                return Unit.INSTANCE;
        }
    }
}
