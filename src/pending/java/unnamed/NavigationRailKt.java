package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

public abstract class NavigationRailKt {

    /**
     * Fills in defaults and forwards to NavigationRailExpandable. There, enabled becomes
     * showIndicator and the resolved label flag becomes applyPadding.
     */
    public static final void NavigationRail(RailState railState, Modifier modifier, long containerColor, boolean enabled, boolean showLabel, float collapsedWidth, float expandedWidth, String collapsedDescription, String expandedDescription, ScrollState motion, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(7417660);
        // Only railState is compared here. The constant fills the other parameter slots so they
        // never count as changed. Each parameter owns a 3-bit slot: 4 means changed and 2 means
        // unchanged.
        int dirty = changed | (composer.changed(railState) ? 4 : 2) | 0x36db05b0;
        boolean labelVisible = true;
        Modifier resolvedModifier;
        String collapsedLabel;
        String expandedLabel;
        ScrollState resolvedMotion;
        // Skips only when every slot's low bit reads unchanged and bit 0 is clear. Any slot
        // holding 4 forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            int dirtyMask;
            // With bit 0 set and the composer not skipping, the caller's values are kept as
            // passed. Otherwise the branch below replaces them.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                labelVisible = showLabel;
                collapsedLabel = collapsedDescription;
                expandedLabel = expandedDescription;
                resolvedMotion = motion;
                dirtyMask = dirty & ~0x1c00;
            } else {
                // This branch overwrites containerColor, both labels, motion, both widths and
                // modifier. showLabel is not read, so labelVisible stays true, and enabled is
                // never defaulted.
                containerColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getSurface();
                collapsedLabel = RailDimens.collapsedDescription;
                expandedLabel = RailDimens.expandedDescription;
                resolvedMotion = AppIconHelper.rememberMotionController(composer);
                Modifier emptyModifier = Modifier.Companion;
                dirtyMask = dirty & ~0x1c00;
                collapsedWidth = 80.0F;
                expandedWidth = 240.0F;
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            // Only the railState slot (dirtyMask & 0xe) is forwarded. The constant marks the
            // remaining slots as not needing comparison.
            NavigationRailExpandable(railState, containerColor, enabled, labelVisible, collapsedWidth, expandedWidth, collapsedLabel, expandedLabel, resolvedMotion, resolvedModifier, content, composer, dirtyMask & 0xe | 0x36db61b0, 432);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            labelVisible = showLabel;
            collapsedLabel = collapsedDescription;
            expandedLabel = expandedDescription;
            resolvedMotion = motion;
        }
        // The restart block captures the resolved values, so a restart reuses this pass's defaults
        // rather than the original arguments.
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            NavigationRailRecompose block = new NavigationRailRecompose();
            block.railState = railState;
            block.modifier = resolvedModifier;
            block.containerColor = containerColor;
            block.enabled = enabled;
            block.showLabel = labelVisible;
            block.collapsedWidth = collapsedWidth;
            block.expandedWidth = expandedWidth;
            block.collapsedLabel = collapsedLabel;
            block.expandedLabel = expandedLabel;
            block.motion = resolvedMotion;
            block.content = content;
            // Fence so the block's fields are visible before the block is published to the scope.
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Composes the toggle card. Its click action captures railState, and its label content
     * captures railState and both descriptions.
     */
    public static final void NavigationRailContent(RailState railState, FloatValueHolder holder, String collapsedLabel, String expandedLabel, Composer composer, int changed) {
        composer.startRestartGroup(233028542);
        int dirty;
        // A nonzero slot means the caller already knows whether the value changed. Only a zero
        // slot triggers an equality check here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(railState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(holder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(collapsedLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(expandedLabel) ? 2048 : 1024;
        }
        int notChanged = 0;
        // Example: all four slots unchanged gives 2 | 16 | 128 | 1024 = 1170, the only value that
        // skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int holderChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedMeasure = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            // (dirty & 0x70) == 32 means holder changed. The measure lambda is rebuilt then, or
            // when nothing is remembered yet; otherwise the remembered one is reused.
            if (holderChanged != 0 || cachedMeasure == empty) {
                SettingsContentLambda measureLambda = new SettingsContentLambda(14);
                cachedMeasure = measureLambda;
                measureLambda.captured = holder;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedMeasure);
            }
            Function3 measureBlock = (Function3) cachedMeasure;
            Modifier toggleModifier = AnimationHelpers.withExitTransitionModifier(Modifier.Companion, measureBlock);
            // Card size is twice the padding plus a 28 content box; for example, a padding of 12
            // gives 52.
            float toggleWidth = RailDimens.horizontalPadding * 2.0F + 28.0F;
            float toggleHeight = RailDimens.toggleVerticalPadding * 2.0F + 28.0F;
            int stateChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object cachedToggle = composer.rememberedValue();
            // The click action is rebuilt only when railState's slot reads 4.
            if (stateChanged != 0 || cachedToggle == empty) {
                LambdaDispatcher3 toggleAction = new LambdaDispatcher3(12);
                cachedToggle = toggleAction;
                toggleAction.target = railState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedToggle);
            }
            Function0 onToggle = (Function0) cachedToggle;
            // This lambda is not remembered, so a new one is built on every execution with the
            // current labels.
            LambdaSwitchFunction labelContent = new LambdaSwitchFunction(17);
            labelContent.firstCapture = railState;
            labelContent.secondCapture = expandedLabel;
            labelContent.thirdCapture = collapsedLabel;
            VarHandle.storeStoreFence();
            LyricsUtils.ThemedCardBox(onToggle, toggleModifier, false, false, 0L, 0.0F, toggleHeight, toggleWidth, tk.J(375195998, labelContent, composer), composer, 114819072, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            LambdaAdapter recompose = new LambdaAdapter(4);
            recompose.arg1 = railState;
            recompose.arg2 = holder;
            recompose.arg0 = collapsedLabel;
            recompose.arg3 = expandedLabel;
            // The restart block gets the caller's original flags, not dirty.
            recompose.flags = changed;
            VarHandle.storeStoreFence();
            scope.block = recompose;
        }
    }

    /**
     * Lays out a row holding a column with the toggle, a spacer and the content, followed by an
     * optional indicator. The expand progress reaches the content through railColorsLocal.
     */
    public static final void NavigationRailExpandable(RailState railState, long containerColor, boolean showIndicator, boolean applyPadding, float collapsedWidth, float expandedWidth, String collapsedLabel, String expandedLabel, ScrollState motion, Modifier modifier, ComposableLambda content, Composer composer, int changedA, int changedB) {
        composer.startRestartGroup(-1505813390);
        int changedBit = 4;
        int dirty;
        if ((changedA & 6) == 0) {
            dirty = (composer.changed(railState) ? 4 : 2) | changedA;
        } else {
            dirty = changedA;
        }
        // Slots 1 and 2 of changedA track the literal false and null rather than parameters. As a
        // result, containerColor sits in slot 3 (0xc00) and expandedLabel in slot 9.
        if ((changedA & 0x30) == 0) {
            dirty |= composer.changed(false) ? 32 : 16;
        }
        int unchangedBit = 128;
        if ((changedA & 0x180) == 0) {
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changedA & 0xc00) == 0) {
            dirty |= composer.changed(containerColor) ? 2048 : 1024;
        }
        if ((changedA & 0x6000) == 0) {
            dirty |= composer.changed(showIndicator) ? 16384 : 8192;
        }
        if ((0x30000 & changedA) == 0) {
            dirty |= composer.changed(applyPadding) ? 131072 : 65536;
        }
        if ((0x180000 & changedA) == 0) {
            dirty |= composer.changed(collapsedWidth) ? 1048576 : 524288;
        }
        if ((changedA & 0xc00000) == 0) {
            dirty |= composer.changed(expandedWidth) ? 8388608 : 4194304;
        }
        if ((changedA & 0x6000000) == 0) {
            dirty |= composer.changed(collapsedLabel) ? 67108864 : 33554432;
        }
        // changedB holds motion in slot 0, modifier in slot 1 and content in slot 2.
        int dirty2 = (changedA & 0x30000000) == 0 ? dirty | (composer.changed(expandedLabel) ? 536870912 : 268435456) : dirty;
        int changedB2;
        if ((changedB & 6) == 0) {
            changedB2 = changedB | (!composer.changed(motion) ? 2 : changedBit);
        } else {
            changedB2 = changedB;
        }
        if ((changedB & 0x30) == 0) {
            changedB2 |= composer.changed(modifier) ? 32 : 16;
        }
        int dirty3 = (changedB & 0x180) == 0 ? changedB2 | (composer.changedInstance(content) ? 256 : unchangedBit) : changedB2;
        // Skips only when all ten changedA slots and all three changedB slots (2 | 16 | 128 = 146)
        // read unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
            boolean expanded = railState.isExpanded();
            float minWidth = ((Dp) RangesShims.a(Dp.of(expandedWidth), Dp.of(collapsedWidth))).value;
            composer.startReplaceableGroup(1247690474);
            // Targets 1 when expanded and 0 otherwise. Its own group keeps the animation state in
            // a stable slot.
            ObservableState expandProgress = AnimationSupport.animateFloatAsState(expanded ? 1.0F : 0.0F, NavigationRailKt.railSpec, "navigationRailExpandProgress", composer, 3120, 20);
            composer.endReplaceable(false);
            boolean progressChanged = composer.changed(expandProgress);
            int maskedDirty = dirty2 & 0x380000;
            // == binds tighter than |, so this is progressChanged OR "collapsedWidth slot reads
            // 4"; 4 << 18 = 1048576.
            boolean holderStale = progressChanged | maskedDirty == 1048576;
            Object cachedHolder = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (holderStale || cachedHolder == empty) {
                expandProgress.getClass();
                FloatValueHolder newHolder = new FloatValueHolder();
                cachedHolder = newHolder;
                // The holder pairs the progress state with collapsedWidth. Whenever either
                // changes, a new instance is remembered and provided.
                newHolder.value = expandProgress;
                newHolder.scale = collapsedWidth;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedHolder);
            }
            FloatValueHolder holder = (FloatValueHolder) cachedHolder;
            ColorTokens fillHeight = Dimens.localLayoutSize;
            Modifier railModifier = ComposeRememberHelper2.background(modifier.then(fillHeight), containerColor, ShapeDefaults.defaultShape);
            Modifier emptyModifier = Modifier.Companion;
            Modifier insetsModifier;
            // Start and end insets are added only with applyPadding. Both branches open a group so
            // flipping the flag keeps remembered slots aligned.
            if (applyPadding) {
                composer.startReplaceableGroup(1248468977);
                WeakHashMap cache = InsetsAnimator.cache;
                insetsModifier = ComposeRememberHelper2.combineModifiers(ComposeRememberHelper2.combineModifiers(emptyModifier, LayoutModifiers.onlySides(PaddingTokens.current(composer).startPadding, 9)), LayoutModifiers.onlySides(PaddingTokens.current(composer).endPadding, 9));
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(1248721472);
                composer.endReplaceable(false);
                insetsModifier = emptyModifier;
            }
            Modifier rowModifier = railModifier.then(insetsModifier);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 0);
            int compositeKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeCtor = ComposeConstants.NODE_FACTORY;
            // A node is created only while inserting. Otherwise the existing node is reused and
            // updated by the set calls that follow.
            if (inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, rowPolicy, setPolicy);
            kotlin.jvm.functions.Function2 updateScope = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, localScope, updateScope);
            Integer boxedKey = compositeKey;
            kotlin.jvm.functions.Function2 setKey = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, boxedKey, setKey);
            ComposerHelpersKt.finish(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, materialized, setModifier);
            // The expand lambda is rebuilt on a change of collapsedWidth, minWidth or the progress
            // state, or when slot 1 (the literal false) reads changed.
            boolean expandChanged = composer.changed(true) | maskedDirty == 1048576 | composer.changed(minWidth) | composer.changed(expandProgress) | (dirty2 & 0x70) == 32;
            Object cachedExpand = composer.rememberedValue();
            if (expandChanged || cachedExpand == empty) {
                RailExpandLambda expandBlock = new RailExpandLambda();
                cachedExpand = expandBlock;
                expandBlock.active = true;
                expandBlock.fraction = collapsedWidth;
                expandBlock.angle = minWidth;
                expandBlock.progressState = expandProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedExpand);
            }
            Modifier expandModifier = AnimationHelpers.withExitTransitionModifier(emptyModifier, (Function3) cachedExpand).then(fillHeight);
            Modifier columnInsets;
            if (applyPadding) {
                composer.startReplaceableGroup(-580904888);
                WeakHashMap cache2 = InsetsAnimator.cache;
                // The column gets top and end insets only with applyPadding; motion's offset
                // applies in both branches.
                columnInsets = ComposeRememberHelper2.combineModifiers(AppIconHelper.offsetModifier(ComposeRememberHelper2.combineModifiers(emptyModifier, LayoutModifiers.onlySides(PaddingTokens.current(composer).topPadding, 16)), motion), LayoutModifiers.onlySides(PaddingTokens.current(composer).endPadding, 32));
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(-580584968);
                composer.endReplaceable(false);
                columnInsets = AppIconHelper.offsetModifier(emptyModifier, motion);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(expandModifier.then(columnInsets), false, new SemanticsBlock(17));
            float itemSpacing = RailDimens.itemSpacing;
            Modifier columnModifier = AppVersionConstants.sized(semanticsModifier, 0.0F, 24.0F, 1);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer, 54);
            int columnKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap columnScope = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, columnPolicy, setPolicy);
            ComposerHelpersKt.set(composer, columnScope, updateScope);
            Helpers.applyLayout(columnKey, composer, setKey, composer);
            ComposerHelpersKt.set(composer, columnMaterialized, setModifier);
            composer.startReplaceableGroup(1555906256);
            // Shifting by 18 moves collapsedLabel's slot (bits 25-27) to 0x380 and expandedLabel's
            // (bits 28-30) to 0x1c00. The holder slot stays 0, so NavigationRailContent compares
            // holder itself.
            int shifted = dirty2 >> 18;
            NavigationRailContent(railState, holder, collapsedLabel, expandedLabel, composer, dirty2 & 0xe | shifted & 0x380 | shifted & 0x1c00);
            Spacers.spacer(composer, Dimens.sizeIn(emptyModifier, 24.0F));
            composer.endReplaceable(false);
            composer.startReplaceableGroup(1556441750);
            composer.endReplaceable(false);
            // Composables inside content that read railColorsLocal get this holder.
            ProvidedValue providedHolder = NavigationRailKt.railColorsLocal.provides(holder);
            ComposeLambda itemsContent = new ComposeLambda(12);
            itemsContent.content = content;
            VarHandle.storeStoreFence();
            CompositionProviders.provideLocal(providedHolder, tk.J(1470484876, itemsContent, composer), composer, 56);
            // Closes the column node, so the indicator below is composed in the outer row.
            composer.endReplaceable(true);
            // showIndicator is the enabled flag passed through NavigationRail.
            if (showIndicator) {
                composer.startReplaceableGroup(-579430621);
                AnimationHelpers.animateColorLoop(7, 0L, composer);
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(-579391220);
                composer.endReplaceable(false);
            }
            composer.endReplaceable(true);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            RailExpandableRecompose block = new RailExpandableRecompose();
            block.railState = railState;
            block.containerColor = containerColor;
            block.showIndicator = showIndicator;
            block.applyPadding = applyPadding;
            block.collapsedWidth = collapsedWidth;
            block.expandedWidth = expandedWidth;
            block.collapsedLabel = collapsedLabel;
            block.expandedLabel = expandedLabel;
            block.motion = motion;
            block.modifier = modifier;
            block.content = content;
            // The original flags are stored, not the dirty values.
            block.changedA = changedA;
            block.changedB = changedB;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }
}
