/*
 * Traversal callback that stops at the first node the owner's drag-and-drop manager lists as
 * interested and that DropTargets.containsPosition accepts for the drop position, storing it in
 * found; other nodes let traversal continue.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DropTargetFinder(
    private val found: Ref.ObjectRef<zg0>,
    private val host: zg0,
    private val dropPosition: AutofillHolder
) : Function1<TraversalTarget, TraversalAction> {
    override fun invoke(node: TraversalTarget): TraversalAction {
        val zg = node as zg0
        val targetFinderPredicate = (NodeOwners.requireOwner(host) as AndroidOwnerView).dragAndDropManager as DragDropManager
        if (targetFinderPredicate.interestedNodes.contains(zg) && DropTargets.containsPosition(
                zg,
                EventPositions.positionOf(
                    dropPosition
                )
            )
        ) {
            found.element = zg
            return TraversalAction.CancelTraversal
        }
        return TraversalAction.ContinueTraversal
    }
}
