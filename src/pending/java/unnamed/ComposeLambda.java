package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Wraps composable content, with kind choosing the case. Cases that read flags render only when
 * shouldRender agrees and otherwise skip to the group end.
 */
public final class ComposeLambda implements Function2 {

    public final int kind;
    public ComposableBlock content;

    public ComposeLambda(int tag) {
        this.kind = tag;
    }

    @Override
    public final Object invoke(Object cond, Object changed) {
        Composer composer = (Composer) cond;
        Integer flags = (Integer) changed;
        switch (this.kind) {
            case 2: {
                // Cases 2, 6, 7, 13 and 18 ignore the incoming flags and always pass
                // updateChanged(7).
                ThemedSurface.content(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
            case 4: {
                int mask = flags;
                if (composer.shouldRender(mask & 1, (mask & 3) != 2)) {
                    // Emits a 60x60 box node that hosts the content.
                    Modifier sized = Sizing.size(Modifier.Companion, 60.0F, 60.0F);
                    LayoutPolicy policy = BoxLayout.policy(Alignments.center, false);
                    // The compound key hash and the current locals are read before the node
                    // starts, so they reflect the enclosing composition.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, sized);
                    composer.startNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // All node properties are applied before content is invoked, so the children
                    // are emitted inside this node until endNode closes it.
                    ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.updateKey(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    this.content.invoke(composer, Integer.valueOf(0));
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeHelpers.renderSection(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
            case 7: {
                NodeInvalidator.section(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
            case 13: {
                OnlineLyricCacheScreen.CacheCard(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
            case 18: {
                ContentSlot.render(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            }
        }
    }
}
