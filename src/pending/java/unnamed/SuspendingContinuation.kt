/*
 * Keeps the state of a suspended onTextChanged call on a SuspendOwner between resumptions. When
 * resumed, invokeSuspend stores the result, sets the top bit of label and calls
 * coroutineScope.onTextChanged again with this object; for example, label 2 becomes -2147483646.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Job

class SuspendingContinuation(
    val coroutineScope: SuspendOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    public var state : CollectorState? = null
    public var job : Job?= null
    public var scope: ResumeOwner? = null
    public var receiver:SuspendOwner? = null

    public var result : Any? = null
    public var label :Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return coroutineScope.onTextChanged(null, this)
    }
}
