/*
 * Suspend lambda with one receiver that runs a float animation from 0 to
 * animator.targetValue(frameTime) through AnimationRunner2.animate, handing it a
 * LambdaSwitchFunction(19) whose first, second and third fields hold valueRef, animator and the
 * receiver. At label 0 it starts the animation; if that suspends, the run later resumes at label 1
 * and ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class FloatAnimationLambda(
    val animator: AnimationSpec2,
    val frameTime: Long,
    val valueRef: Ref.FloatRef,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FloatAnimationLambda(animator, this.frameTime, valueRef, completion as Continuation<Any?>)
        // The value from invoke's first argument becomes the receiver, which reaches the block as
        // its third field.
        lambda.receiver = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FloatAnimationLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = this.receiver
                val duration = frameTime
                val animatorVar = animator
                val target = animatorVar.targetValue(duration)
                val block = LambdaSwitchFunction(19)
                block.first = this.valueRef
                block.second = animatorVar
                block.third = scope
                // Set before animate so a suspended call resumes in branch 1, not branch 0.
                this.label = 1
                if (AnimationRunner2.animate(0.0f, target, null, block, this, 12) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
