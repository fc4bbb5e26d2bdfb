/*
 * Continuation for the suspending Metrics.step. Its mutable fields give step somewhere to keep
 * state between suspensions. On each resume it records the incoming result, sets the sign bit of
 * resumeFlags and re-enters step with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Job

class StepContinuation(
    val owner: Metrics,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var source: Metrics? = null
    var scope: ResumeOwner? = null
    var state: StepState? = null
    var job: Job? = null
    var result: Any? = null
    var input: Any? = null
    var resumeFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        input = result
        // The sign bit is set on every resume, and it stays set on later resumes because it is
        // ORed in.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return owner.step(null, this)
    }
}
