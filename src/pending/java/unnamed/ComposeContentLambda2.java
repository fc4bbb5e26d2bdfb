/*
 * Composable body that lays out a box around a content panel. The incoming DimensionProvider
 * supplies top and bottom insets, which are kept as a remembered PaddingSpec with 16 extra at the
 * bottom. That padding, a remembered config state and a modifier chain built from the state field
 * all go to PanelLayouts.showContent. The switch has only a default branch, so every variant runs
 * the same code, and colorSpec and state must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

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
        // A remembered slot equal to this object is treated as empty and gets filled before use.
        Object emptyMarker = AnimationDefaults2.sharedPool;
        switch (variant) {
            // Variants 0 and 1 are in src/main/java/unnamed/ComposeContentLambda2.java.
            // Same steps as variant 0, with a different scroll callback and no lyric panel.
            default: {
                ColorSpec colorSpec = this.colorSpec;
                ModelState state = this.state;
                DimensionProvider dimensionProvider = (DimensionProvider) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                dimensionProvider.getClass();
                // No change info for the argument, so the composer decides, and 4 (changed) or 2
                // (unchanged) is merged in.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(dimensionProvider) ? 4 : 2;
                }
                // The body runs unless flags & 0x13 equals 18, meaning the argument is unchanged,
                // bit 16 is set and bit 1 is clear.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    EmptyMarker scrollState = ConfigDefaults.rememberConfigState(0, composer, 3);
                    float factor = dimensionProvider.getFactor();
                    float gap = dimensionProvider.getGap();
                    // Both changed() calls always run because | does not short-circuit, which
                    // keeps the recorded slots aligned; a change in either value rebuilds the
                    // padding, so factor 24 and gap 48 give (0, 24, 0, 64).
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
                    // The node is started, created or reused, and given its policy, locals, key
                    // hash and modifier before its children are emitted; endRestartGroup closes
                    // the group afterwards.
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
                    // Created only on the first composition, so showContent sees one
                    // PackageKeyDistinct(13) instance across recompositions.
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
