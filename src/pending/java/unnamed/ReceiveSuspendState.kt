/*
 * Holds the locals of a suspended TimedReceiver.receive call. invokeSuspend stores the result,
 * sets the sign bit of resultLabel and calls receive again with placeholder arguments and this
 * frame.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ReceiveSuspendState(
    val owner: TimedReceiver,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var timeMillis = 0L
    var frame: Any? = null
    var label = 0
    var result: Result<Any?> = Result.success(null)
    var resultLabel = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resultLabel = resultLabel or Int.MIN_VALUE
        return owner.receive(0L, null, this)
    }
}
