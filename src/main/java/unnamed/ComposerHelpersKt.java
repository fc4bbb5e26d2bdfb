/*
 * Pushes values into the node being composed. set runs its block only when the node is first
 * inserted or when the value differs from the one remembered in the slot. It then records the new
 * value, so an equal value on a later pass is skipped. j applies a check from ComposeUiNode to the
 * current node. Every other method forwards unchanged to one of these two, so a change to either
 * behaviour belongs in set or j.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The runtime's node Updater (ComposerHelpersKt, ComposerHelpersKt, ComposerHelpersKt): set hands a value to the node
 * when it is inserted or changed; the one-argument call is the reconcile step that the inlined
 * Layout places before the modifier is set.
 */
public final class ComposerHelpersKt {
    public static void set(Composer composer, Object value, Function2 block) {
        // While inserting, nothing is remembered yet, so the block must run anyway. Otherwise a
        // remembered 12 and a new 12 compare equal through areEqual and the block is skipped.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // Stored before apply, so the next pass compares against this value.
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Aliases of set, each with identical effect.
     */
    public static void l(Composer composer, Object value, Function2 block) { set(composer, value, block); }
    public static void setValue(Composer composer, Object value, Function2 block) { set(composer, value, block); }
    public static void update(Composer composer, Object value, Function2 block) { set(composer, value, block); }
    public static void applySetter(Composer composer, Object value, Function2 block) { set(composer, value, block); }
    public static void applyValue(Composer composer, Object value, Function2 block) { set(composer, value, block); }
    public static void setNodeValue(Composer composer, Object value, Function2 block) { set(composer, value, block); }

    public static void j(Composer composer) {
        // Fetched once, outside the lambda, so every applied node is checked by the same assertion
        // function.
        Function1 assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        // Unit is passed as the value because the check needs only the node.
        composer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> {
            assertion.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /**
     * Aliases of j, each with identical effect.
     */
    public static void applyPending(Composer composer) { j(composer); }
    public static void applyKeyHash(Composer composer) { j(composer); }
    public static void syncKeyHash(Composer composer) { j(composer); }
    public static void syncKey(Composer composer) { j(composer); }
    public static void markUpdated(Composer composer) { j(composer); }
    public static void initUpdater(Composer composer) { j(composer); }
    public static void finishUpdate(Composer composer) { j(composer); }
    public static void reconcile(Composer composer) { j(composer); }
    public static void finish(Composer composer) { j(composer); }
    public static void prepareNode(Composer composer) { j(composer); }
    public static void endUpdate(Composer composer) { j(composer); }
    public static void updateHash(Composer composer) { j(composer); }
    public static void updateNode(Composer composer) { j(composer); }
    public static void reconcileNode(Composer composer) { j(composer); }
}
