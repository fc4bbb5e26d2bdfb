/*
 * Composes an expandable navigation rail and its items using Compose's group and change-flag
 * protocol. NavigationRail fills in defaults and hands off to NavigationRailExpandable. That
 * method animates an expansion progress between 0 and 1, wraps it with the collapsed width in a
 * FloatValueHolder, and places the toggle from NavigationRailContent above the caller's content.
 * It then provides the holder to that content through railColorsLocal. NavigationRailItem reads
 * the local: with a holder it delegates to NavigationRailItemContent, whose measure policy and
 * NavigationRailLabel follow the progress, and without one it draws a fixed column. Each
 * composable ends by registering a restart block that re-invokes it with its captured arguments.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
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
     * Spring driving the expansion progress: damping ratio 1.0, so the value settles without
     * overshoot, with stiffness 322.2728 and a visibility threshold of 0.001.
     */
    public static final SpringSpec railSpec;
    /**
     * Shape used to clip the selection indicator behind each item icon, sized from
     * RailDimens.indicatorSize.
     */
    public static final Shape railIndicatorSpec;
    /**
     * Composition local that carries the rail's FloatValueHolder down to items; NavigationRailItem
     * switches layouts on whether it yields null.
     */
    public static final ProvidableCompositionLocal railColorsLocal;

    static {
        Float threshold = 0.001F;
        // SpringSpec takes damping ratio, stiffness and visibility threshold in that order; the
        // threshold is boxed because the spec is generic.
        railSpec = new SpringSpec(1.0F, 322.2728F, threshold);
        railIndicatorSpec = SpinnerDefaults.createDp(RailDimens.indicatorSize);
        railColorsLocal = LyricsUtils.createLazyValue(new DefaultValueProvider(22));
    }

    /**
     * Public entry point. It resolves defaults for colour, labels, widths, motion and modifier,
     * then calls NavigationRailExpandable. Change tracking uses Compose's packed flags: bit 0
     * forces execution and each parameter takes a slot of three bits starting at bit 1. In that
     * slot, 4 means changed and 2 means unchanged.
     */
    public static final void NavigationRail(RailState railState, Modifier modifier, long containerColor, boolean enabled, boolean showLabel, float collapsedWidth, float expandedWidth, String collapsedDescription, String expandedDescription, ScrollState motion, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(7417660);
        // Only railState is compared here; the fixed mask fills the other parameter slots so they
        // are not compared one by one.
        int dirty = changed | (composer.changed(railState) ? 4 : 2) | 0x36db05b0;
        boolean labelVisible = true;
        Modifier resolvedModifier;
        String collapsedLabel;
        String expandedLabel;
        ScrollState resolvedMotion;
        // The body is skipped only when the force bit is clear and every slot checked by the mask
        // reads as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            int dirtyMask;
            // When bit 0 of the caller's flags is set and the composer is not skipping, the
            // caller's own arguments are kept; every other path replaces them with defaults.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                labelVisible = showLabel;
                collapsedLabel = collapsedDescription;
                expandedLabel = expandedDescription;
                resolvedMotion = motion;
                dirtyMask = dirty & ~0x1c00;
            } else {
                // Default container colour is the theme surface colour from LocalColors. It
                // overwrites the parameter, so the restart block below captures the resolved
                // colour.
                containerColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getSurface();
                collapsedLabel = RailDimens.collapsedDescription;
                expandedLabel = RailDimens.expandedDescription;
                resolvedMotion = AppIconHelper.rememberMotionController(composer);
                Modifier emptyModifier = Modifier.Companion;
                dirtyMask = dirty & ~0x1c00;
                // Default widths in dp: 80 collapsed and 240 expanded. These override any widths
                // the caller passed on this path.
                collapsedWidth = 80.0F;
                expandedWidth = 240.0F;
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            // enabled becomes showIndicator and labelVisible becomes applyPadding in the callee.
            // Only railState's change slot (mask 0xe) is forwarded; the rest comes from fixed
            // masks.
            NavigationRailExpandable(railState, containerColor, enabled, labelVisible, collapsedWidth, expandedWidth, collapsedLabel, expandedLabel, resolvedMotion, resolvedModifier, content, composer, dirtyMask & 0xe | 0x36db61b0, 432);
        } else {
            // When skipped, the previously passed values are kept so the restart block replays
            // exactly what was given.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            labelVisible = showLabel;
            collapsedLabel = collapsedDescription;
            expandedLabel = expandedDescription;
            resolvedMotion = motion;
        }
        // A non-null scope means the runtime may recompose this call later. It then runs the
        // stored block with the captured arguments.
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
            // Orders the field writes before publishing the block, so a thread reading scope.block
            // never sees a half-filled lambda.
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Draws the expand or collapse toggle. It is a themed card box whose click action acts on
     * railState, whose size comes from padding around a 28 dp area, and whose label lambda reads
     * railState and both description strings.
     */
    public static final void NavigationRailContent(RailState railState, FloatValueHolder holder, String collapsedLabel, String expandedLabel, Composer composer, int changed) {
        composer.startRestartGroup(233028542);
        int dirty;
        // Each slot is checked with the composer only when the caller left it uncertain (all three
        // bits zero); otherwise the caller's bits are trusted.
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
        // Example: with all four parameters unchanged, dirty is 2 | 16 | 128 | 1024 = 1170. That
        // matches the mask result, so the body is skipped unless bit 0 is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // 32 in the holder slot means the composer saw a different holder, so the cached
            // measure lambda must be rebuilt around the new one.
            int holderChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedMeasure = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            // The measure lambda is remembered so the modifier built from it keeps its identity
            // across recompositions until the holder changes.
            if (holderChanged != 0 || cachedMeasure == empty) {
                SettingsContentLambda measureLambda = new SettingsContentLambda(14);
                cachedMeasure = measureLambda;
                measureLambda.captured = holder;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedMeasure);
            }
            Function3 measureBlock = (Function3) cachedMeasure;
            Modifier toggleModifier = AnimationHelpers.withExitTransitionModifier(Modifier.Companion, measureBlock);
            // Width and height add padding on both sides of a 28 dp area. For example, a padding
            // of 10 gives 48 dp.
            float toggleWidth = RailDimens.horizontalPadding * 2.0F + 28.0F;
            float toggleHeight = RailDimens.toggleVerticalPadding * 2.0F + 28.0F;
            int stateChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object cachedToggle = composer.rememberedValue();
            // The toggle action is rebuilt only when the railState slot reads 4 (changed);
            // otherwise the remembered instance is reused.
            if (stateChanged != 0 || cachedToggle == empty) {
                LambdaDispatcher3 toggleAction = new LambdaDispatcher3(12);
                cachedToggle = toggleAction;
                toggleAction.target = railState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedToggle);
            }
            Function0 onToggle = (Function0) cachedToggle;
            // The label lambda is built on every run, not remembered, so it always sees the
            // current labels and railState.
            LambdaSwitchFunction labelContent = new LambdaSwitchFunction(17);
            labelContent.firstCapture = railState;
            labelContent.secondCapture = expandedLabel;
            labelContent.thirdCapture = collapsedLabel;
            VarHandle.storeStoreFence();
            // The label lambda is wrapped under its own group key so the box can compose it as
            // slot content.
            LyricsUtils.ThemedCardBox(onToggle, toggleModifier, false, false, 0L, 0.0F, toggleHeight, toggleWidth, tk.J(375195998, labelContent, composer), composer, 114819072, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block for NavigationRailContent, carrying the original flags so a replay
            // starts from the caller's change information.
            LambdaAdapter recompose = new LambdaAdapter(4);
            recompose.arg1 = railState;
            recompose.arg2 = holder;
            recompose.arg0 = collapsedLabel;
            recompose.arg3 = expandedLabel;
            recompose.flags = changed;
            VarHandle.storeStoreFence();
            scope.block = recompose;
        }
    }

    /**
     * Lays out the rail. It animates expansion progress from railState, builds a full-height
     * background row with optional side insets, and adds a column holding the toggle, a 24 dp
     * spacer and the caller's content. The holder is provided through railColorsLocal so items can
     * follow the progress. An extra element is composed when showIndicator is true.
     */
    public static final void NavigationRailExpandable(RailState railState, long containerColor, boolean showIndicator, boolean applyPadding, float collapsedWidth, float expandedWidth, String collapsedLabel, String expandedLabel, ScrollState motion, Modifier modifier, ComposableLambda content, Composer composer, int changedA, int changedB) {
        composer.startRestartGroup(-1505813390);
        int changedBit = 4;
        int dirty;
        // Slots of the first flag word, from bit 1 up: railState, a constant false, a constant
        // null, containerColor, showIndicator, applyPadding, collapsedWidth, expandedWidth,
        // collapsedLabel, expandedLabel.
        if ((changedA & 6) == 0) {
            dirty = (composer.changed(railState) ? 4 : 2) | changedA;
        } else {
            dirty = changedA;
        }
        if ((changedA & 0x30) == 0) {
            // The constant false and null still take slots so the layout of later slots matches
            // the callee's expected positions.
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
        // expandedLabel fills the tenth slot at bits 28 to 30, the last one that fits in the first
        // 32-bit word.
        int dirty2 = (changedA & 0x30000000) == 0 ? dirty | (composer.changed(expandedLabel) ? 536870912 : 268435456) : dirty;
        int changedB2;
        // The second flag word holds motion, modifier and content in its first three slots.
        if ((changedB & 6) == 0) {
            changedB2 = changedB | (!composer.changed(motion) ? 2 : changedBit);
        } else {
            changedB2 = changedB;
        }
        if ((changedB & 0x30) == 0) {
            changedB2 |= composer.changed(modifier) ? 32 : 16;
        }
        int dirty3 = (changedB & 0x180) == 0 ? changedB2 | (composer.changedInstance(content) ? 256 : unchangedBit) : changedB2;
        // The body runs when either word has a slot that is not unchanged, or when bit 0 forces
        // it.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
            boolean expanded = railState.isExpanded();
            // Derived from both widths and used only by the expand lambda, where a change to it
            // triggers a rebuild.
            float minWidth = ((Dp) RangesShims.a(Dp.a(expandedWidth), Dp.a(collapsedWidth))).c;
            composer.startReplaceableGroup(1247690474);
            // Target is 1 when expanded and 0 when collapsed; the returned State tracks the
            // spring-driven value in between.
            State expandProgress = AnimateAsStateKt.animateFloatAsState(expanded ? 1.0F : 0.0F, NavigationRailKt.railSpec, 0.0F, "navigationRailExpandProgress", null, composer, 3120, 20);
            composer.endReplaceable(false);
            boolean progressChanged = composer.changed(expandProgress);
            int maskedDirty = dirty2 & 0x380000;
            // The holder is rebuilt when the progress State object changes or the collapsedWidth
            // slot reads changed (0x100000 within mask 0x380000).
            boolean holderStale = progressChanged | maskedDirty == 1048576;
            Object cachedHolder = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            // Creating a fresh holder changes its identity, so providers and item measure policies
            // keyed on it refresh as well.
            if (holderStale || cachedHolder == empty) {
                expandProgress.getClass();
                FloatValueHolder newHolder = new FloatValueHolder();
                cachedHolder = newHolder;
                newHolder.value = expandProgress;
                newHolder.scale = collapsedWidth;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedHolder);
            }
            FloatValueHolder holder = (FloatValueHolder) cachedHolder;
            Modifier fillHeight = Dimens.localLayoutSize;
            // The caller's modifier comes first, then full height, then the container colour
            // painted on a rectangle.
            Modifier railModifier = ComposeRememberHelper2.background(modifier.then(fillHeight), containerColor, RectangleShapeKt.getRectangleShape());
            Modifier emptyModifier = Modifier.Companion;
            Modifier insetsModifier;
            // Start and end insets come from PaddingTokens only when applyPadding is set. The
            // empty branch still opens and closes a group so both branches keep the same group
            // structure.
            if (applyPadding) {
                composer.startReplaceableGroup(1248468977);
                insetsModifier = ComposeRememberHelper2.combineModifiers(ComposeRememberHelper2.combineModifiers(emptyModifier, LayoutModifiers.onlySides(PaddingTokens.current(composer).startPadding, 9)), LayoutModifiers.onlySides(PaddingTokens.current(composer).endPadding, 9));
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(1248721472);
                composer.endReplaceable(false);
                insetsModifier = emptyModifier;
            }
            Modifier rowModifier = railModifier.then(insetsModifier);
            // The row centres its children horizontally and aligns them to the top.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 0);
            int compositeKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // The node for the row is created on first insertion and reused afterwards. Measure
            // policy, locals, key hash and modifier are then written in that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeCtor = ComposeConstants.NODE_FACTORY;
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
            // The expand lambda depends on collapsedWidth, the derived width, the progress State
            // and the constant-false slot. A change in any of them, or a missing cache, rebuilds
            // it.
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
            // The expand lambda is turned into a modifier and followed by full height, so the
            // column fills the rail vertically.
            Modifier expandModifier = AnimationHelpers.withExitTransitionModifier(emptyModifier, (Function3) cachedExpand).then(fillHeight);
            Modifier columnInsets;
            // With padding, top and end insets surround the motion offset; without it only the
            // offset driven by motion applies.
            if (applyPadding) {
                composer.startReplaceableGroup(-580904888);
                columnInsets = ComposeRememberHelper2.combineModifiers(AppIconHelper.offsetModifier(ComposeRememberHelper2.combineModifiers(emptyModifier, LayoutModifiers.onlySides(PaddingTokens.current(composer).topPadding, 16)), motion), LayoutModifiers.onlySides(PaddingTokens.current(composer).endPadding, 32));
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(-580584968);
                composer.endReplaceable(false);
                columnInsets = AppIconHelper.offsetModifier(emptyModifier, motion);
            }
            // The semantics block uses ValueConverter(17) and passes false for merging
            // descendants.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(expandModifier.then(columnInsets), false, (kotlin.jvm.functions.Function1) new ValueConverter(17));
            float itemSpacing = RailDimens.itemSpacing;
            Modifier columnModifier = AppVersionConstants.sized(semanticsModifier, 0.0F, 24.0F, 1);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            // The column stacks from the top and centres children horizontally.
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
            // Shifting by 18 moves the collapsedLabel and expandedLabel slots into slots 2 and 3
            // of NavigationRailContent. The holder slot is left 0, so that callee compares the
            // holder itself.
            int shifted = dirty2 >> 18;
            NavigationRailContent(railState, holder, collapsedLabel, expandedLabel, composer, dirty2 & 0xe | shifted & 0x380 | shifted & 0x1c00);
            // Separates the toggle from the item list.
            Spacers.spacer(composer, Dimens.sizeIn(emptyModifier, 24.0F));
            composer.endReplaceable(false);
            composer.startReplaceableGroup(1556441750);
            composer.endReplaceable(false);
            // Items composed inside content read the holder from this local. That is how
            // NavigationRailItem finds the shared progress.
            ProvidedValue providedHolder = NavigationRailKt.railColorsLocal.provides(holder);
            ComposeLambda itemsContent = new ComposeLambda(12);
            itemsContent.content = content;
            VarHandle.storeStoreFence();
            CompositionProviders.provideLocal(providedHolder, tk.J(1470484876, itemsContent, composer), composer, 56);
            composer.endReplaceable(true);
            // Both branches open a group so that toggling showIndicator swaps groups instead of
            // shifting slots.
            if (showIndicator) {
                composer.startReplaceableGroup(-579430621);
                AnimationHelpers.animateColorLoop(7, 0L, composer);
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(-579391220);
                composer.endReplaceable(false);
            }
            // Closes the row node opened above; the inner column closed at the
            // endReplaceable(true) before.
            composer.endReplaceable(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps both raw flag words, not the computed dirty values.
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
            block.changedA = changedA;
            block.changedB = changedB;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Composes one rail item. It remembers an interaction source, reads label and indicator
     * colours from the theme, and remembers a colour filter keyed on the label colour. Inside a
     * rail it delegates to NavigationRailItemContent. Otherwise it draws a bottom-aligned column
     * of icon box, a 4 dp spacer and a label.
     */
    public static final void NavigationRailItem(boolean selected, Function0 onClick, ImageVector icon, Modifier modifier, boolean forceEnabled, Composer composer, int changed) {
        // getClass on a null onClick throws NullPointerException before any composer group is
        // opened.
        onClick.getClass();
        composer.startRestartGroup(340836335);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed("") ? 2048 : 1024;
        }
        // The fixed mask fills the slots after modifier, so only the first five slots are compared
        // here.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty) | 0x1b0000;
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            // Remembered once, so the press and hover state of this item persists across
            // recompositions.
            Object cachedSource = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (cachedSource == empty) {
                cachedSource = BitmapFactory2.create();
                composer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            ProvidableCompositionLocal colorSchemeKey = LocalColorsKt.LocalColors;
            // labelColor drives the text and the icon filter; indicatorColor fills the selection
            // indicator.
            long labelColor = ((Colors) composer.consume(colorSchemeKey)).getOnSurface();
            long indicatorColor = ((Colors) composer.consume(colorSchemeKey)).getOnSurfaceVariantSummary();
            FontWeight medium = FontWeight.Companion.getMedium();
            boolean colorChanged = composer.changed(labelColor);
            Object cachedColors = composer.rememberedValue();
            // The filter is rebuilt only when the label colour changes, so unchanged colours keep
            // the same instance.
            if (colorChanged || cachedColors == empty) {
                cachedColors = new ColorFilterHolder(labelColor, 5);
                composer.updateRememberedValue(cachedColors);
            }
            ColorFilterHolder colors = (ColorFilterHolder) cachedColors;
            FloatValueHolder holder = (FloatValueHolder) composer.consume(NavigationRailKt.railColorsLocal);
            // A non-null holder means the item sits inside a rail that provides progress, so the
            // animated layout is used.
            if (holder != null) {
                composer.startReplaceableGroup(553194815);
                // Shifting left by 3 moves each item slot up by one, because
                // NavigationRailItemContent takes holder as its first parameter. For example, the
                // selected bits at 0xe land at 0x70. The second word gets modifier from 0xe000
                // shifted into 0x70.
                int shifted = dirty2 << 3;
                NavigationRailItemContent(holder, selected, onClick, icon, labelColor, medium, colors, interactionSource, modifier, composer, shifted & 0xe000 | (shifted & 0x1c00 | (shifted & 0x70 | 0x30c00000 | shifted & 0x380)) | 0x70000 & dirty2, dirty2 >> 9 & 0x70 | dirty2 >> 18 & 0xe);
                composer.endReplaceable(false);
                // This path closes the restart group itself and returns. The shared tail below
                // then does not run a second time.
                ItemKey2 scope = composer.endRestartGroup();
                if (scope != null) {
                    // This restart block captures selected, onClick, icon, modifier and the flags,
                    // but not forceEnabled.
                    SlotAndTileLambda fallback = new SlotAndTileLambda(1);
                    fallback.flag = selected;
                    fallback.first = onClick;
                    fallback.second = icon;
                    fallback.third = modifier;
                    fallback.value = changed;
                    VarHandle.storeStoreFence();
                    scope.block = fallback;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(553644563);
            composer.endReplaceable(false);
            // Fallback clickable area: the indication comes from ModifierExtensions.defaultConfig
            // and the item is always enabled.
            Modifier clickModifier = ComposeRememberHelper2.selectable(modifier.then(Dimens.localDensity), selected, interactionSource, (Indication) composer.consume(ModifierExtensions.defaultConfig), true, ModifierDefaults2.of(4), onClick);
            float itemSpacing = RailDimens.itemSpacing;
            Modifier paddedModifier = AppVersionConstants.sized(clickModifier, 0.0F, 12.0F, 1);
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnModifier = paddedModifier.then(emptyModifier);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            // Children stack toward the bottom and are centred horizontally.
            MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), centerAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeCtor = ComposeConstants.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 updateScope = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, localScope, updateScope);
            Integer boxedKey = compositeKey;
            kotlin.jvm.functions.Function2 setKey = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, boxedKey, setKey);
            ComposerHelpersKt.finish(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, materialized, setModifier);
            Modifier selectedModifier;
            // Only a selected item gets the indicator colour fill behind its icon.
            if (selected) {
                composer.startReplaceableGroup(-214917261);
                selectedModifier = ProgressBarLayer.progressBar(emptyModifier, indicatorColor, RailDimens.indicatorSize, composer, 390);
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(-214673167);
                composer.endReplaceable(false);
                selectedModifier = emptyModifier;
            }
            // The icon box is padded by the rail's horizontal and vertical padding.
            Modifier indicatorModifier = AppVersionConstants.paddedOf(selectedModifier, RailDimens.horizontalPadding, RailDimens.verticalPadding);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap boxScope = composer.currentCompositionLocalScope();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, indicatorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, boxPolicy, setPolicy);
            ComposerHelpersKt.set(composer, boxScope, updateScope);
            Helpers.applyLayout(boxKey, composer, setKey, composer);
            ComposerHelpersKt.set(composer, boxMaterialized, setModifier);
            // The icon lambda pairs the vector with the remembered colour filter.
            RailItemLambda iconContent = new RailItemLambda(1);
            iconContent.icon = icon;
            iconContent.colors = colors;
            VarHandle.storeStoreFence();
            SelectableChip.render(emptyModifier, tk.J(-1946227621, iconContent, composer), composer, dirty2 >> 18 & 0xe | 0x1b0);
            composer.endReplaceable(true);
            Spacers.spacer(composer, Dimens.sizeIn(emptyModifier, 4.0F));
            // The label is drawn in the label colour with medium weight at the collapsed label
            // font size.
            LyricSettingsUtils.LabeledText("", null, labelColor, RailDimens.labelFontSize, medium, 0L, ComposeApplier.weightOf(3), 0L, 0, false, 0, 0, null, composer, dirty2 >> 9 & 0xe | 0x186000, 0, 261034);
            composer.endReplaceable(true);
            // After a full run the replay block records true here, whatever value was passed.
            forceEnabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            RailItemRecompose block = new RailItemRecompose();
            block.selected = selected;
            block.onClick = onClick;
            block.icon = icon;
            block.modifier = modifier;
            block.forceEnabled = forceEnabled;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Animated item layout. A selectable box holds an inner layout whose measure policy reads the
     * shared progress and holder. That layout contains three children tagged "indicator", "icon"
     * and "label". The indicator is clipped to the rail shape, coloured when selected, and carries
     * the indication tied to the interaction source.
     */
    public static final void NavigationRailItemContent(FloatValueHolder holder, boolean selected, Function0 onClick, ImageVector icon, long labelColor, FontWeight weight, ColorFilterHolder colors, MutableInteractionSource interactionSource, Modifier modifier, Composer composer, int changedA, int changedB) {
        composer.startRestartGroup(1511739745);
        int unchangedTwo = 2;
        int dirty;
        if ((changedA & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changedA;
        } else {
            dirty = changedA;
        }
        int unchangedSixteen = 16;
        if ((changedA & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changedA & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changedA & 0xc00) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        if ((changedA & 0x6000) == 0) {
            dirty |= composer.changed("") ? 16384 : 8192;
        }
        if ((0x30000 & changedA) == 0) {
            dirty |= composer.changed(true) ? 131072 : 65536;
        }
        if ((0x180000 & changedA) == 0) {
            dirty |= composer.changed(labelColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedA) == 0) {
            dirty |= composer.changed(weight) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedA) == 0) {
            dirty |= composer.changed(colors) ? 67108864 : 33554432;
        }
        // Slot order for the first word: holder, selected, onClick, icon, a constant string, a
        // constant true, labelColor, weight, colors, interactionSource.
        int dirty2 = (0x30000000 & changedA) == 0 ? dirty | (composer.changed(interactionSource) ? 536870912 : 268435456) : dirty;
        int changedB2;
        if ((changedB & 6) == 0) {
            changedB2 = changedB | (composer.changedInstance(null) ? 4 : unchangedTwo);
        } else {
            changedB2 = changedB;
        }
        int dirty3 = (changedB & 0x30) == 0 ? changedB2 | (composer.changed(modifier) ? 32 : unchangedSixteen) : changedB2;
        // The second word only checks its first two slots, the constant null and modifier, under
        // mask 0x13.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x13) != 18)) {
            long indicatorColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
            // Indication is resolved here and attached to the indicator child, not to the
            // clickable box, whose indication argument is null.
            Indication resolver = (Indication) composer.consume(ModifierExtensions.defaultConfig);
            State progress = holder.value;
            Modifier localDensity = Dimens.localDensity;
            Modifier clickModifier = ComposeRememberHelper2.selectable(modifier.then(localDensity), selected, interactionSource, null, true, ModifierDefaults2.of(4), onClick);
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = clickModifier.then(emptyModifier);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeCtor = ComposeConstants.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.set(composer, boxPolicy, setPolicy);
            kotlin.jvm.functions.Function2 updateScope = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.set(composer, localScope, updateScope);
            Integer boxedKey = compositeKey;
            kotlin.jvm.functions.Function2 setKey = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.set(composer, boxedKey, setKey);
            ComposerHelpersKt.finish(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.set(composer, materialized, setModifier);
            // The measure policy is rebuilt when the progress State object changes or the holder
            // slot reads changed (4).
            boolean progressChanged = composer.changed(progress);
            int holderBits = dirty2 & 0xe;
            boolean policyStale = progressChanged | holderBits == 4;
            Object cachedPolicy = composer.rememberedValue();
            if (policyStale || cachedPolicy == AnimationDefaults2.sharedPool) {
                // The policy captures both the progress State and the holder, so sizes can follow
                // the animation without recomposing the item.
                ModifierNodeHolder newPolicy = new ModifierNodeHolder(1);
                cachedPolicy = newPolicy;
                newPolicy.source = progress;
                newPolicy.owner = holder;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy itemPolicy = (MeasurePolicy) cachedPolicy;
            int innerKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap innerScope = composer.currentCompositionLocalScope();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, localDensity);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeCtor);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, itemPolicy, setPolicy);
            ComposerHelpersKt.set(composer, innerScope, updateScope);
            Helpers.applyLayout(innerKey, composer, setKey, composer);
            ComposerHelpersKt.set(composer, innerMaterialized, setModifier);
            // The tag lets the measure policy find this child; the clip uses the shared indicator
            // shape.
            Modifier indicatorModifier = BitmapFactory2.clipTo(LayoutModifiers.namedModifier("indicator"), railIndicatorSpec);
            Modifier selectedModifier;
            if (selected) {
                composer.startReplaceableGroup(579250662);
                selectedModifier = ProgressBarLayer.progressBar(emptyModifier, indicatorColor, RailDimens.indicatorSize, composer, 390);
                composer.endReplaceable(false);
            } else {
                composer.startReplaceableGroup(579533692);
                composer.endReplaceable(false);
                selectedModifier = emptyModifier;
            }
            // The interaction source passed here is the one given to selectable, so presses on the
            // whole item show on the indicator.
            BoxPolicies.box(ModifierExtensions.applyModifier(indicatorModifier.then(selectedModifier), interactionSource, resolver), composer, 0);
            Modifier iconModifier = LayoutModifiers.namedModifier("icon");
            RailItemLambda iconContent = new RailItemLambda(0);
            iconContent.icon = icon;
            iconContent.colors = colors;
            VarHandle.storeStoreFence();
            SelectableChip.render(iconModifier, tk.J(156767030, iconContent, composer), composer, dirty3 & 0xe | 0x1b0);
            Modifier labelModifier = LayoutModifiers.namedModifier("label");
            // Shifting by 12 moves labelColor and weight into slots 2 and 3 of
            // NavigationRailLabel. Shifting by 9 moves the constant string slot into slot 1.
            int shifted = dirty2 >> 12;
            NavigationRailLabel(holder, labelColor, weight, labelModifier, composer, holderBits | 0x6000 | dirty2 >> 9 & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            // Two closes: first the inner measured layout, then the outer selectable box.
            composer.endReplaceable(true);
            composer.endReplaceable(true);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            RailItemContentRecompose block = new RailItemContentRecompose();
            block.holder = holder;
            block.selected = selected;
            block.onClick = onClick;
            block.icon = icon;
            block.labelColor = labelColor;
            block.weight = weight;
            block.colors = colors;
            block.interactionSource = interactionSource;
            block.modifier = modifier;
            block.changedA = changedA;
            block.changedB = changedB;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Draws the item label with a font size that moves from the collapsed label size to the
     * expanded one as the holder's progress goes from 0 to 1.
     */
    public static final void NavigationRailLabel(FloatValueHolder holder, long color, FontWeight weight, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(906709860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed("") ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(weight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Checks the force bit and the five parameter slots, which read 9362 when all are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Clamping keeps the interpolation inside the two sizes. For example, a progress of
            // 1.03 is treated as 1.0 and -0.01 as 0.0.
            float progress = RangesKt.coerceIn(((Number) holder.value.getValue()).floatValue(), 0.0F, 1.0F);
            // The interpolated size is repacked as a text unit. The caller's flag slots are moved
            // into the text function's own slot positions.
            LyricSettingsUtils.LabeledText("", modifier, color, TextUnits.pack(Resources2.lerp(TextUnitValues.valueOf(RailDimens.labelFontSize), TextUnitValues.valueOf(RailDimens.expandedLabelFontSize), progress), 4294967296L), weight, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty >> 3 & 0xe | dirty >> 9 & 0x70 | dirty & 0x380 | dirty << 9 & 0x380000, 24960, 241576);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the holder, so a replay reads whatever progress the
            // holder's State has then.
            RailLabelRecompose block = new RailLabelRecompose();
            block.holder = holder;
            block.color = color;
            block.weight = weight;
            block.modifier = modifier;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }
}
