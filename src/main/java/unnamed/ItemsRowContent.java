/*
 * Composes a scrollable row of items over a separately drawn, animated box, inside a
 * box-with-constraints scope. It first fits a per-item value into the scope's width and caches it.
 * It packs that value with minItemSpacing and a remembered LazyListState into a TabRowConfig,
 * which the later effects, derived state and builders share. Two LaunchedEffects run
 * ScrollAnimationLambda, which gets an Animatable and a remembered index, and ItemMeasureLambda,
 * which gets the config, density and the same index. A derived state built from the config feeds
 * the box's offset lambda, and AlertDialog.renderRow draws the items with a builder that carries
 * items, count, animation spec, config and both style sets.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ItemsRowContent implements Function3 {
    public List items;
    public float itemSpacing;
    public float maxItemSpacing;
    public float minItemSpacing;
    public float itemSize;
    public int itemCount;
    public ShapeSet scrollState;
    public float scrollOffset;
    public ColorSet layoutInfo;
    public MutableState animationSpec;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = this.items;
        float itemSpacing = this.itemSpacing;
        float maxItemSpacing = this.maxItemSpacing;
        float minItemSpacing = this.minItemSpacing;
        float itemSize = this.itemSize;
        int itemCount = this.itemCount;
        ShapeSet scrollState = this.scrollState;
        float scrollOffset = this.scrollOffset;
        ColorSet layoutInfo = this.layoutInfo;
        MutableState animationSpec = this.animationSpec;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        scope.getClass();
        // When the caller passed no bits for the scope (mask 6 clear), the composer is asked, and
        // 4 is recorded if the scope changed or 2 if it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }

        // The second argument is false only when the flags under mask 0x13 equal 18; when
        // shouldExecute says no, the whole body is skipped to the group end.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // The fit width is the scope's max width less 10, while fullWidth further down uses
            // the whole width.
            float cX = Dimens.maxWidth(scope) - 10.0f;
            composer.startReplaceGroup(-1301895803);
            // The list state is remembered inside its own replace group, which is closed right
            // after.
            LazyListState state = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);

            composer.endGroup(false);

            // The fit is redone only when the item count, itemSpacing, maxItemSpacing, the fit
            // width or itemSize changes; minItemSpacing is not a key because the fit never reads
            // it.
            boolean shouldInvalidate = composer.changed(items.size())
                    | composer.changed(itemSpacing)
                    | composer.changed(maxItemSpacing)
                    | composer.changed(cX)
                    | composer.changed(itemSize);
            Object cache = composer.rememberedValue();
            // This shared sentinel marks a remembered slot that has not been filled yet, and every
            // remember block below compares against it.
            Object sentinel2 = AnimationDefaults2.sharedPool;

            if (shouldInvalidate || cache == sentinel2) {
                int len = items.size();

                // Spread the items over the free width, kept between the minimum and maximum spacing.
                if (len != 0) {
                    float childSpace;
                    if (len > 1) {
                        // childSpace is the total of the len - 1 gaps of itemSize between items,
                        // so a single item has no gap.
                        childSpace = (len - 1) * itemSize;
                    } else {
                        childSpace = 0.0f;
                    }

                    float spacing = cX - childSpace;
                    if (Dp.b(spacing, 0.0f) > 0) {
                        float count = len;
                        // Worked case: a max width of 330, 3 items and itemSize 10 give cX 320,
                        // childSpace 20, spacing 300 and spacingPerItem 100, which are the figures
                        // the Dp.b tests then weigh against 0, itemSpacing and maxItemSpacing.
                        float spacingPerItem = spacing / count;
                        if (Dp.b(spacingPerItem, itemSpacing) >= 0) {
                            if (Dp.b(spacingPerItem, maxItemSpacing) > 0
                                    && Dp.b(count * maxItemSpacing + childSpace, cX) >= 0) {
                                itemSpacing = maxItemSpacing;
                            } else {
                                itemSpacing = spacingPerItem;
                            }
                        }
                    }
                }

                // When no branch reassigns itemSpacing (an empty list or a failed test), the
                // incoming itemSpacing is what gets cached.
                cache = Dp.a(itemSpacing);
                composer.updateRememberedValue(cache);
            }

            // width is the cached result read back through field c; it becomes the config's
            // tabWidth and the offset box's width.
            float width = ((Dp) cache).c;

            state.getClass();
            TabRowConfig tabRowConfig2 = new TabRowConfig();
            tabRowConfig2.tabWidth = width;
            tabRowConfig2.cornerRadius = minItemSpacing;

            tabRowConfig2.listState = state;
            // The fence orders the field writes before the config is handed to the lambdas and
            // states built below; each later object filled field by field follows the same
            // pattern.
            VarHandle.storeStoreFence();

            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());

            // Pixel sizes use the current LocalDensity, so a density change alters the keys of the
            // first effect.
            float widthPx = DrawScopes.toPx(density, width);
            float itemSizePx = DrawScopes.toPx(density, itemSize);
            Object widthAnchor = composer.rememberedValue();
            if(widthAnchor == sentinel2){
                // Starts at 0 with a visibility threshold of 0.01; it is created once and never
                // re-keyed, so it keeps its value across recompositions.
                widthAnchor = AnimatableKt.Animatable(0.0f, 0.01f);
                composer.updateRememberedValue(widthAnchor);
            }
            Animatable widthAnimatable = (Animatable) widthAnchor;

            float fullWidth = Dimens.maxWidth(scope);
            boolean hasStateChanged = composer.changed(state);
            Object cached7 = composer.rememberedValue();
            // The index state starts at -1, and a new one is taken whenever the list state
            // instance changes.
            MutableIntState lastMeasuredIndex = (MutableIntState) (hasStateChanged || cached7 == sentinel2
                    ? Helpers.rememberInt(-1, composer)
                    : cached7);
            Integer itemCountBox = itemCount;
            Float widthPxF = widthPx;
            Float itemSizePxF = itemSizePx;

            boolean cacheKey8 = composer.changed(itemCount)
                    |composer.changed(widthPx)
                    |composer.changed(itemSizePx)
                    |composer.changed(lastMeasuredIndex)
                    |composer.changedInstance(widthAnimatable);
            Object cachedScrollAnim = composer.rememberedValue();
            // Rebuilt when the count, either pixel size, the index state or the Animatable
            // instance changes.
            if (cacheKey8 || cachedScrollAnim == sentinel2) {
                cachedScrollAnim = new ScrollAnimationLambda(
                        itemCount,
                        widthPx,
                        itemSizePx,
                        widthAnimatable,
                        lastMeasuredIndex,
                        null
                );
                composer.updateRememberedValue(cachedScrollAnim);
            }
            // The effect restarts only on the three boxed keys; the lambda is not a key, so a
            // lambda rebuilt only for a new index state runs once one of those keys changes.
            EffectsKt.LaunchedEffect(itemCountBox, widthPxF, itemSizePxF, (Function2) cachedScrollAnim, composer, 0);

            Object[] scrollDeps = {itemCount, Dp.a(fullWidth), state, Dp.a(width)};
            boolean measureFunc = composer.changed(fullWidth)
                    |composer.changed(tabRowConfig2)
                    |composer.changed(density)
                    |composer.changed(lastMeasuredIndex)
                    |composer.changed(itemCount);
            Object cachedMeasure = composer.rememberedValue();
            if (measureFunc || cachedMeasure == sentinel2) {
                cachedMeasure = new ItemMeasureLambda(
                        fullWidth,
                        tabRowConfig2,
                        density,
                        itemCount,
                        lastMeasuredIndex,
                        null
                );
                composer.updateRememberedValue(cachedMeasure);
            }
            // Keyed on count, full width, list state and the computed width, while
            // ItemMeasureLambda itself is rebuilt on full width, config, density, index state or
            // count.
            EffectsKt.LaunchedEffect(scrollDeps, (Function2) cachedMeasure, composer, 0);
            Object tabRowConfig3 = composer.rememberedValue();
            // Built only on first composition, so the derived state keeps the config and pixel
            // sizes captured then, and later runs reuse it.
            if (tabRowConfig3 == sentinel2) {
                ConfigInternal config2 = new ConfigInternal(1);
                config2.config = tabRowConfig2;
                config2.minPx = widthPx;
                config2.itemPx = itemSizePx;
                VarHandle.storeStoreFence();
                tabRowConfig3 = SpringSpecs.deriveState(config2);
                composer.updateRememberedValue(tabRowConfig3);
            }
            State tabRowConfig = (State) tabRowConfig3;

            Modifier dimens = Dimens.fillMaxSize;
            // Chain order: full size, then progressBar with the container shape and scrollOffset,
            // then padding 5, then nestedScroll with ZeroFlingBehavior.INSTANCE as the connection
            // and no dispatcher.
            Modifier dimensModifier = NestedScrollModifierKt.nestedScroll(PaddingModifiers.padding(ProgressBarLayer.progressBar(dimens, scrollState.containerShape, scrollOffset, composer, 6), 5.0f), ZeroFlingBehavior.INSTANCE, null);

            boolean cacheKey9 = composer.changed(tabRowConfig2);
            Object cachedLambda4 = composer.rememberedValue();
            if (cacheKey9 || cachedLambda4 == sentinel2) {
                DispatchFunction0 lambda4 = new DispatchFunction0(11);
                cachedLambda4 = lambda4;
                lambda4.payload = tabRowConfig2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedLambda4);
            }
            Function0 enabledCallback = (Function0) cachedLambda4;

            // These getClass calls only throw a NullPointerException on a null value.
            dimensModifier.getClass();
            enabledCallback.getClass();

            dimensModifier.getClass();
            // The cached check runs during composition; when it returns true, the modifier is
            // wrapped by BitmapFactory2.wrap and gets an overscroll element with isVertical and
            // nestedScrollToParent both false.
            if(((Boolean)enabledCallback.invoke()).booleanValue()){
                Modifier clipped = BitmapFactory2.wrap(dimensModifier);
                OverscrollElement overscrollElement = new OverscrollElement();
                overscrollElement.isVertical = false;
                overscrollElement.nestedScrollToParent = false;
                VarHandle.storeStoreFence();
                dimensModifier = clipped.then(overscrollElement);
            }

            // The outer box aligns children top-start and does not propagate minimum constraints.
            MeasurePolicy badgeMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositionLocalMap = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposition = composer.currentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, dimensModifier);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Emits the box node by hand: it is created when inserting and reused otherwise, then
            // policy, locals, key hash and modifier are set, and the final endGroup(true) closes
            // it.
            composer.startReusableNode();
            if(composer.inserting){
                composer.createNode(ComposeConstants.NODE_FACTORY);
            }else{
                composer.useNode();
            }

            ComposerHelpersKt.setValue(composer, badgeMeasurePolicy, ComposeConstants.SET_MEASURE_POLICY);

            ComposerHelpersKt.setValue(composer, currentComposition, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.setValue(composer, compositionLocalMap, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.prepareNode(composer);

            ComposerHelpersKt.setValue(composer, combinedModifier, ComposeConstants.SET_MODIFIER);
            boolean cacheMaskFlag = composer.changedInstance(widthAnimatable);
            Object maskLambdaCached = composer.rememberedValue();
            // The offset lambda holds both the Animatable and the derived state, but it is
            // re-keyed only on the Animatable instance.
            if (cacheMaskFlag || maskLambdaCached == sentinel2) {
                ShaderBlurFunction maskLambda = new ShaderBlurFunction(0);
                maskLambdaCached = maskLambda;
                maskLambda.first = widthAnimatable;
                maskLambda.second = tabRowConfig;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(maskLambdaCached);
            }
            Function1 lambdaMask = (Function1) maskLambdaCached;

            Modifier dragModifier = ProgressBarLayer.progressBar(Dimens.width(OffsetKt.offset(Modifier.Companion, lambdaMask), width).then(Dimens.fillMaxHeight), scrollState.indicatorShape, minItemSpacing, composer, 0);

            // The offset box is emitted before the row, so inside this box the row draws over it.
            BoxKt.Box(dragModifier, composer, 0);
            boolean itemsChanged = composer.changedInstance(items);
            Object changedLambdaCache = composer.rememberedValue();
            if (itemsChanged || changedLambdaCache == sentinel2) {
                SourceLookupFunction changedLambdaCache2 = new SourceLookupFunction(4);
                changedLambdaCache = changedLambdaCache2;
                changedLambdaCache2.items = items;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(changedLambdaCache);
            }
            // Semantics come from the items lambda on a plain fill-size modifier, without merging
            // descendants.
            Modifier laneTracker = SemanticsModifierKt.semantics(dimens, false, (Function1) changedLambdaCache);

            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();

            // Row gaps use itemSize, the same per-gap amount that the fit subtracts as childSpace.
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(itemSize);

            // The builder is rebuilt when the items instance, count, animation spec state, config
            // or either style set changes.
            boolean px = composer.changedInstance(items)|composer.changed(itemCount)
            |composer.changed(animationSpec)
            |composer.changed(tabRowConfig2)
            |composer.changed(scrollState)
            |composer.changed(layoutInfo)
            |composer.changed(null)
            |composer.changed(null);
            Object itemSpacingDp = composer.rememberedValue();
            if (px || (itemSpacingDp == sentinel2)) {
                LazyItemsLambda anchors2 = new LazyItemsLambda(1);
                itemSpacingDp = anchors2;
                anchors2.items = items;
                anchors2.itemCount = itemCount;
                anchors2.animationSpec = animationSpec;
                anchors2.tabConfig = tabRowConfig2;
                anchors2.scrollState = scrollState;
                anchors2.layoutInfo = layoutInfo;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(itemSpacingDp);
            }
            Function1 builder = (Function1) itemSpacingDp;
            // The row gets the same LazyListState that the config holds and the measure effect is
            // keyed on.
            AlertDialog.renderRow(laneTracker, state, null, arrangement, alignment, null, false, null,builder, composer, 100859904);
            composer.endGroup(true);
        } else {
            // When skipped, the remembered spacing, effects and builders stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
