/*
 * Suspended-call frame for `ContinuationOwner.continueWith`. On resume it stores the result in
 * `value`, sets the sign bit of `label` and re-enters `continueWith` with itself and a null first
 * argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Job

class ContinuationState<TSource>(
    val owner: ContinuationOwner<TSource>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var result: Any? = null

    var job: Job? = null

    @JvmField
    var label = 0

    var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        value = result
        // `0x80000000.toInt()` is `Int.MIN_VALUE`, so this sets only the sign bit and keeps the
        // low bits of `label`.
        label = label or 0x80000000.toInt()
        return owner.continueWith(null, this)
    }
}
