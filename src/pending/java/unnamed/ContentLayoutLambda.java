package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * timeoutMs is passed to applySurface in the color position.
 */
public final class ContentLayoutLambda implements Function2 {

    public ComposableLambda5 body;

    public float elevation;

    public OutlineShape modifier;

    public UiModifier content;

    public long timeoutMs;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiModifier content = this.content;
        OutlineShape shape = this.modifier;
        long color = this.timeoutMs;
        float elevation = this.elevation;
        ComposableLambda5 body = this.body;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // When the low two bits of flags equal 2, the composer may skip this group; otherwise it
        // runs.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is created on the first composition only and reused afterwards.
            if (semanticsBlock == AnimationDefaults2.sharedPool) {
                semanticsBlock = new PropertyLambda(11);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier surfaceModifier = ComposeUtils.applySurface(SemanticsModifiers.semantics(content, false, (Function1) semanticsBlock), shape, color, elevation);
            LayoutMeasurePolicy measurePolicy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_TOP_START, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            HyperLyricNativeText0 locals = composer.currentLocals();
            UiModifier materialized = AppHelpers.materializeModifier(composer, surfaceModifier);
            NodeDescriptor.companion.getClass();
            composer.startReusableNode();
            // A new layout node is created while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, locals, NodeSetters.SET_LOCALS);
            ComposerHelpersKt.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            // Measure policy, locals and key hash are set before syncNode, and the modifier after
            // it.
            ComposerHelpersKt.syncNode(composer);
            ComposerHelpersKt.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // The body is called with flags 0 inside the node's group, which endGroup(true) then
            // closes.
            body.invoke(composer, Integer.valueOf(0));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
