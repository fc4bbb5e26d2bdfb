/*
 * Resumes a suspended block by storing the result and re-entering the owner's runBlock, with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BlockContinuation(
    val owner: ProviderDefaultsOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var block: ((Any?) -> Any?)? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resume, while the low bits keep the suspension point.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.runBlock(null, this as Continuation<Any?>)
    }
}
