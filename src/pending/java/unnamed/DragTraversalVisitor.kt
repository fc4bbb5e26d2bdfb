/*
 * Acts as a traversal callback whose behaviour depends on mode. Mode 0 skips detached subtrees and
 * clears selfTarget on attached DragAndDropNodes. Any other mode cancels traversal at the first
 * blocking TraversalNode and records false in found.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragTraversalVisitor(val mode: Int) : (Any?) -> Any? {
    /**
     * Both modes read or write found, so it must be assigned before the first invoke.
     */
    lateinit var found: Ref.BooleanRef

    override operator fun invoke(any: Any?): Any = when (mode) {
        0 -> {
            val node = any as DragAndDropNode
            if (!node.isAttached) TraversalAction.SkipSubtreeAndContinueTraversal
            else {
                if (node.selfTarget != null) {
                    Logger2.log("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                node.selfTarget = null
                found.element = found.element
                TraversalAction.ContinueTraversal
            }
        }

        else -> if ((any as TraversalNode).isBlocking) {
            found.element = false
            TraversalAction.CancelTraversal
        } else TraversalAction.ContinueTraversal
    }
}
