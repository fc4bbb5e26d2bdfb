/*
 * On resume, stores the result and sets label's sign bit while keeping its low bits, then passes
 * itself with a null argument to LyricsUtils.dispatchResumeWithException and returns what that
 * returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return LyricsUtils.dispatchResumeWithException(this, null)
    }
}
