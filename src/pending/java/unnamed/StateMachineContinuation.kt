/*
 * Keeps the suspended state of EffectRunner.runAll between resumptions; on resume it stores the
 * result, sets the sign bit of labelBits and calls runAll again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation(
    val owner: EffectRunner,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {

    var state: ItemId? = null
    var args: Array<Any?>? = null
    var index = 0
    var label = 0
    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        return owner.runAll(null, this)
    }
}
