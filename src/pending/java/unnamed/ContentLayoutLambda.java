/*
 * Composable content lambda that emits one layout node. The node's modifier is the content
 * modifier with a semantics block added, then a surface using the shape, timeoutMs and elevation
 * fields. The node uses a top-start measure policy, and body runs as its child content. When the
 * composer says the work can be skipped, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ContentLayoutLambda implements Function2 {

    public ComposableLambda body;

    public float elevation;

    public OutlineShape modifier;

    public Modifier content;

    public long timeoutMs;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier content = this.content;
        OutlineShape shape = this.modifier;
        long color = this.timeoutMs;
        float elevation = this.elevation;
        ComposableLambda body = this.body;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Bit 0 of flags goes in as the first argument, and whether the low two bits differ from 2
        // goes in as the second. For example, flags 2 gives (0, false) and flags 3 gives (1,
        // true).
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is created once and remembered, so every recomposition passes
            // the same lambda instance.
            if (semanticsBlock == AnimationDefaults2.sharedPool) {
                semanticsBlock = new PropertyLambda(11);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Order matters: semantics is applied to content first, and the surface wraps the
            // result.
            Modifier surfaceModifier = ComposeUtils.applySurface(SemanticsModifiers.semantics(content, false, (Function1) semanticsBlock), shape, color, elevation);
            LayoutMeasurePolicy measurePolicy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_TOP_START, true);
            // The long compoundKeyHash is folded into an int with Long.hashCode before it is
            // stored on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            HyperLyricNativeText0 locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, surfaceModifier);
            NodeDescriptor.companion.getClass();
            composer.startReusableNode();
            // While the composer is inserting, a new node comes from NODE_FACTORY; otherwise the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are set before syncNode, and the
            // modifier after it.
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncNode(composer);
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
            // Child content runs inside the open node with flags 0.
            body.invoke(composer, Integer.valueOf(0));
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
