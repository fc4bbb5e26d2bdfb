/*
 * A continuation for a driver's suspend call. When resumed, it keeps the result and calls the
 * driver's drive again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(
    val driver: SuspendDriver,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var callback: ((Any?) -> Unit)? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the continuation as resumed before re-entering the driver.
        label = label or Int.MIN_VALUE
        return driver.drive(null, 0f, null, this)
    }
}
