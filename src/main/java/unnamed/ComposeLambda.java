/*
 * Adapts a stored composable content lambda to a call taking a composer and change flags, with the
 * fixed kind picking how the content is reached. Cases 5, 11 and 12 supply a Box or Column scope
 * as the content's receiver. Case 4 wraps the content in a layout node it emits itself. Case 2
 * hands the content to a separate renderer. The kind is set once in the constructor, while content
 * is a public field the caller fills before the first invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps composable content, with kind choosing the case. Cases that read flags render only when
 * shouldExecute agrees and otherwise skip to the group end.
 */
// Kinds 6, 7, 13 and 18, whose wrappers are not in the build, are still in
// src/pending/java/unnamed/ComposeLambda.java.
public final class ComposeLambda implements Function2 {

    /**
     * Set only by the constructor; any value without its own case, including negative ones, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Must be assigned before invoke runs, because every case dereferences it and a null here
     * throws NullPointerException.
     */
    public ComposableLambda content;

    public ComposeLambda(int tag) {
        this.kind = tag;
    }

    @Override
    public final Object invoke(Object cond, Object changed) {
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException even in case 2, which never reads the flags.
        Composer composer = (Composer) cond;
        Integer flags = (Integer) changed;
        switch (this.kind) {
            case 0: {
                // Unboxing happens here, so a null changed argument throws NullPointerException in
                // every case that reads flags. The second shouldExecute argument is false only
                // when the low two bits equal 2: flags 3 gives shouldExecute(1, true), while flags
                // 2 and flags 6 both give shouldExecute(0, false).
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    // Passes 0 as the content's own changed flags rather than forwarding the
                    // incoming mask.
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    // On this path the content is not invoked at all.
                    composer.skipToGroupEnd();
                }
                // Every case returns Unit.INSTANCE, so the result carries no data.
                return Unit.INSTANCE;
            }
            case 1: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2, 6, 7, 13 and 18 ignore the incoming flags and always pass
                // updateChanged(7). ThemedSurface.content is LyricsUtils.ThemedSurfaceContent, which registers this.
                LyricsUtils.ThemedSurfaceContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 3: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    // Emits a 60x60 box node that hosts the content.
                    Modifier sized = Dimens.size(Modifier.Companion, 60.0F, 60.0F);
                    MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash, the locals and the materialized modifier are all gathered
                    // before startNode and are applied only after the node exists.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, sized);
                    composer.startNode();
                    // While inserting, a fresh node comes from the factory; otherwise the node
                    // already at this position is used, so the setters below always have a node to
                    // act on.
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // Each set call pairs a value with its setter constant; syncKeyHash comes
                    // after the key hash is set and before the modifier, so new properties should
                    // keep this sequence.
                    ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    // The content runs between startNode and endNode, so anything it emits falls
                    // inside this node's group.
                    this.content.invoke(composer, Integer.valueOf(0));
                    // Pairs with the startNode above; an early return between the two would leave
                    // the node open.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    // Uses the three-argument form with BoxScopeInstance as receiver and 6 as the
                    // changed flags, unlike the plain cases, which pass 0.
                    this.content.invoke(BoxScopeInstance.INSTANCE, composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    Integer u = 0;
                    // Column cases pass ColumnScopeInstance as receiver with changed flags 0.
                    this.content.invoke(ColumnScopeInstance.INSTANCE, composer, u);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    Integer u = 0;
                    this.content.invoke(ColumnScopeInstance.INSTANCE, composer, u);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int mask = flags;
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    // Unlisted kinds call the two-argument content with changed flags 6 instead of
                    // 0.
                    this.content.invoke(composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
