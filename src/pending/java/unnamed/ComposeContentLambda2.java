package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Composable body with three variants chosen by variant. Variants 0 and 1 show the content list
 * and a lyric panel; any other value shows the list only. The variants also differ in the scroll
 * callback they remember. Set colorSpec and state before invoking; colorSpec may be null.
 */
public final class ComposeContentLambda2 implements Function3 {
    public ColorSpec colorSpec;
    public ModelState state;
    public final int variant;

    public ComposeContentLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int variant = this.variant;
        Sizing sizing = Sizing.DEFAULT;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        Modifier defaultModifier = BaseModifiers.defaultModifier;
        Object emptyMarker = AnimationDefaults2.sharedPool;
        switch (variant) {
            case 0: {
                ColorSpec colorSpec = this.colorSpec;
                ModelState state = this.state;
                DimensionProvider dimensionProvider = (DimensionProvider) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                // Fails with a NullPointerException on a null provider before the composer is
                // touched.
                dimensionProvider.getClass();
                // When bits 0x6 are clear, the caller gave no change state for the provider, so
                // the composer is asked here: 4 marks changed and 2 unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(dimensionProvider) ? 4 : 2;
                }
                // The body may be skipped only when the masked flags equal 18 (0x12): provider
                // unchanged (2), bit 0x10 set and bit 0x1 clear. Flags 0x12 can skip, while 0x14
                // or 0x13 always run.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    EmptyMarker scrollState = ConfigDefaults.rememberConfigState(0, composer, 3);
                    float factor = dimensionProvider.getFactor();
                    float gap = dimensionProvider.getGap();
                    // Non-short-circuit | so both floats always go through changed(). With || the
                    // gap would not be checked whenever the factor changed.
                    boolean paddingChanged = composer.changed(factor) | composer.changed(gap);
                    Object padding = composer.rememberedValue();
                    // Padding is rebuilt when either float changed or nothing is remembered yet. A
                    // gap of 24 gives a last value of 40.
                    if (paddingChanged || padding == emptyMarker) {
                        padding = new PaddingSpec(0.0f, factor, 0.0f, gap + 16.0f);
                        composer.updateRememberedValue(padding);
                    }
                    DimensionProvider contentPadding = (DimensionProvider) padding;
                    // A null colorSpec falls back to the default modifier.
                    Modifier boxModifier = colorSpec != null ? AppIconHelper.toModifier(colorSpec) : defaultModifier;
                    LayoutPolicy layoutPolicy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalScope localScope = composer.currentCompositionLocalScope();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The node is created on first insertion and reused afterwards. The setters
                    // below act on that node, so they must follow this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, layoutPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localScope, ComposeConstants.SET_LOCAL_VALUES);
                    // Long.hashCode folds the key to an int by XOR of its high and low 32 bits.
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.endSetters(composer);
                    ComposerHelpersKt.set(composer, resolvedModifier, ComposeConstants.SET_MODIFIER);
                    Modifier contentModifier = SurfaceComposables.buildModifierChain(true, state);
                    Object onScroll = composer.rememberedValue();
                    // Remembered with no key, so the callback is built on first composition and
                    // the same instance is passed on every later pass.
                    if (onScroll == emptyMarker) {
                        onScroll = new ThemeValueSelector(12);
                        composer.updateRememberedValue(onScroll);
                    }
                    PanelLayouts.showContent(contentModifier, scrollState, contentPadding, false, null, null, null, false, null, (Function1) onScroll, composer, 805306368, 504);
                    // The panel receives the same scroll state and padding objects as the list
                    // above.
                    HyperLyricUtil.LyricPanel(HyperLyricUtil.rememberState(scrollState, composer), sizing.resolve(defaultModifier, ModuleCatalog.ALIGN_OVERLAY).weight(Dimens.panelWeight), contentPadding, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                    composer.endRestartGroup(true);
                } else {
                    // When skipped, none of the steps above run and the composer moves past this
                    // group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as variant 0; only the remembered scroll callback differs.
            case 1: {
                ColorSpec colorSpec = this.colorSpec;
                ModelState state = this.state;
                DimensionProvider dimensionProvider = (DimensionProvider) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                dimensionProvider.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(dimensionProvider) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    EmptyMarker scrollState = ConfigDefaults.rememberConfigState(0, composer, 3);
                    float factor = dimensionProvider.getFactor();
                    float gap = dimensionProvider.getGap();
                    boolean paddingChanged = composer.changed(factor) | composer.changed(gap);
                    Object padding = composer.rememberedValue();
                    if (paddingChanged || padding == emptyMarker) {
                        padding = new PaddingSpec(0.0f, factor, 0.0f, gap + 16.0f);
                        composer.updateRememberedValue(padding);
                    }
                    DimensionProvider contentPadding = (DimensionProvider) padding;
                    Modifier boxModifier = colorSpec != null ? AppIconHelper.toModifier(colorSpec) : defaultModifier;
                    LayoutPolicy layoutPolicy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalScope localScope = composer.currentCompositionLocalScope();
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
                    ComposerHelpersKt.endSetters(composer);
                    ComposerHelpersKt.set(composer, resolvedModifier, ComposeConstants.SET_MODIFIER);
                    Modifier contentModifier = SurfaceComposables.buildModifierChain(true, state);
                    Object onScroll = composer.rememberedValue();
                    if (onScroll == emptyMarker) {
                        onScroll = new DispatchFunction1(29);
                        composer.updateRememberedValue(onScroll);
                    }
                    PanelLayouts.showContent(contentModifier, scrollState, contentPadding, false, null, null, null, false, null, (Function1) onScroll, composer, 805306368, 504);
                    HyperLyricUtil.LyricPanel(HyperLyricUtil.rememberState(scrollState, composer), sizing.resolve(defaultModifier, ModuleCatalog.ALIGN_OVERLAY).weight(Dimens.panelWeight), contentPadding, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                    composer.endRestartGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as variant 0, with a different scroll callback and no lyric panel.
            default: {
                ColorSpec colorSpec = this.colorSpec;
                ModelState state = this.state;
                DimensionProvider dimensionProvider = (DimensionProvider) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                dimensionProvider.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(dimensionProvider) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    EmptyMarker scrollState = ConfigDefaults.rememberConfigState(0, composer, 3);
                    float factor = dimensionProvider.getFactor();
                    float gap = dimensionProvider.getGap();
                    boolean paddingChanged = composer.changed(factor) | composer.changed(gap);
                    Object padding = composer.rememberedValue();
                    if (paddingChanged || padding == emptyMarker) {
                        padding = new PaddingSpec(0.0f, factor, 0.0f, gap + 16.0f);
                        composer.updateRememberedValue(padding);
                    }
                    DimensionProvider contentPadding = (DimensionProvider) padding;
                    Modifier boxModifier = colorSpec != null ? AppIconHelper.toModifier(colorSpec) : defaultModifier;
                    LayoutPolicy layoutPolicy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalScope localScope = composer.currentCompositionLocalScope();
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
                    ComposerHelpersKt.endSetters(composer);
                    ComposerHelpersKt.set(composer, resolvedModifier, ComposeConstants.SET_MODIFIER);
                    Modifier contentModifier = SurfaceComposables.buildModifierChain(true, state);
                    Object onScroll = composer.rememberedValue();
                    if (onScroll == emptyMarker) {
                        onScroll = new PackageKeyDistinct(13);
                        composer.updateRememberedValue(onScroll);
                    }
                    PanelLayouts.showContent(contentModifier, scrollState, contentPadding, false, null, null, null, false, null, (Function1) onScroll, composer, 805306368, 504);
                    composer.endRestartGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
