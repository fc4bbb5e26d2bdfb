/*
 * Forwards every resume to the wrapped continuation under its own context; for stack walking it
 * reports no element of its own and names the wrapped continuation as caller when that is a frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class DelegatingContinuation(
    private val fallbackContinuation: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?>, CoroutineStackFrame {

    override fun resumeWith(result: Result<Any?>) {
        fallbackContinuation.resumeWith(result)
    }

    override val callerFrame: CoroutineStackFrame?
        get() = fallbackContinuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
