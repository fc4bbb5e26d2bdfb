/*
 * Continuation passed to Chip.runAnimation, with public fields for a label, a result and values of
 * that call. On resumption, invokeSuspend stores the result's value, sets the top bit of label and
 * calls Chip.runAnimation again with only this continuation and null or zero for the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class AnimationContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    @JvmField
    var block: Any? = null

    @JvmField
    var owner: Any? = null

    @JvmField
    var progress: Ref.FloatRef? = null

    @JvmField
    var callback: Any? = null

    @JvmField
    var scale: Float = 0f

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return Chip.runAnimation(null, 0f, null, null, this)
    }
}
