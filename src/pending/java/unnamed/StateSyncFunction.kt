/*
 * Copies sourceValue into appliedValue. Kind 0 pulls target's value into each visited node and
 * calls onValueChanged only when the value differs; other kinds copy the argument's value into
 * target. target must be set first, or !! throws.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class StateSyncFunction(val kind: Int) : Function1<Any?, Any?> {
    var target: SyncedNode? = null
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val node = p1 as SyncedNode
            val currentState = target!!.sourceValue
            if (!Intrinsics.areEqual(node.appliedValue, currentState)) {
                node.appliedValue = currentState
                node.onValueChanged()
            }
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
        else -> {
            target!!.appliedValue = (p1 as SyncedNode).sourceValue
            false
        }
    }
}
