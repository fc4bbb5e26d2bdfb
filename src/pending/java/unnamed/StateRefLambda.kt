/*
 * A callback whose branch, picked by kind, records a visited item in the shared state ref and
 * returns a value to the caller: a Boolean for kinds 0 to 3, a TraversalAction for kind 4, and
 * otherwise whatever a returns. state must be set before invoke, because every branch dereferences
 * it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.a

class StateRefLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var state: Ref.ObjectRef<Any?>? = null

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                state!!.element = p1 as FoundItem
                return true
            }
            1 -> {
                val entry = p1 as StatusEntry
                // Only an entry named "waiting" is stored, and it gets false; every other entry
                // leaves state alone and gets true.
                if (entry.statusName() == "waiting") {
                    state!!.element = entry
                    return false
                }
                return true
            }
            2 -> {
                val node = p1 as QueryNode
                // Keeps the first matching node: once state holds a node, later matches are
                // ignored, and true is returned either way.
                if (state!!.element == null && node.matches) {
                    state!!.element = node
                }
                return true
            }
            3 -> {
                val node = p1 as TraversalNode
                if ((node as UiNode).owningNode.attached) {
                    state!!.element = node
                    return false
                }
                return true
            }
            4 -> {
                val node = p1 as TraversalNode
                val info = (node as InfoNode).info
                // Collects every info into one list, created on the first visit, and tells the
                // traversal to skip this node's children.
                var collected = state!!.element as MutableList<NodeInfo>?
                if (collected != null) {
                    collected.add(info)
                } else {
                    collected = mutableListOf<NodeInfo>(info)
                }
                state!!.element = collected
                return TraversalAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val element = p1 as JsonElement
                return a(state!!, element)
            }
        }
    }
}
