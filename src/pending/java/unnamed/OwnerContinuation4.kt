/*
 * Stores the resumed outcome and sets label's sign bit while keeping its low bits, so label 1
 * becomes Int.MIN_VALUE or 1. It then calls owner.deactivateEntry with itself and returns that
 * result; element, cursor and offset are not touched here.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation4(
    @JvmField val owner: OneShotDisposer,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var element: ListProvider? = null
    @JvmField var cursor: AnimationState3? = null
    @JvmField var offset: Long = 0L

    override fun invokeSuspend(outcome: Any?): Any? {
        result = outcome
        label = label or Int.MIN_VALUE
        return owner.deactivateEntry(this)
    }
}
