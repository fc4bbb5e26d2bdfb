@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay

class DelayedStatusUpdate(
    val forceHide: Boolean,
    val overlay: hs0,
    val delayEnabled: Boolean,
    val text: String,
    val progress: qb,
    val host: FocusHost,
    val callback: MutableState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedStatusUpdate(this.forceHide, overlay, delayEnabled, text, progress, this.host, callback, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DelayedStatusUpdate).invokeSuspend(Result.success(Unit))
    }

    /**
     * Order: forceHide calls hs0.a and stops. Otherwise nothing happens unless delayEnabled is
     * set, and then 100 ms pass before the text check.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var fadedOut = false

        when (label) {
            0 -> {
                result.getOrThrow()
                if (this.forceHide) {
                    hs0.a(this.overlay)
                    return Unit
                }
                if (!this.delayEnabled) return Unit
                label = 1
                val delayFunction: suspend (Long) -> Unit = ::delay
                // Resuming with label 1 continues at the text check below.
                if (delayFunction.startCoroutineUninterceptedOrReturn(100L, this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> result.getOrThrow()

            2 -> {
                result.getOrThrow()
                // fadedOut skips the step before the callback when resuming after label 2.
                fadedOut = true
            }

            3 -> {
                result.getOrThrow()
                (this.host as as0).b(8, false, true)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (!fadedOut) {
            // Empty text skips both steps and the callback, going straight to host.b.
            if (this.text.length <= 0) {
                (this.host as as0).b(8, false, true)
                return Unit
            }

            this.label = 2
            if (qb.c(this.progress, 0f, null, null, this, 14) === coroutineSuspended) {
                return coroutineSuspended
            }
        }

        (this.callback.value as (String) -> Any?).invoke("")
        label = 3
        if (this.progress.f(1.0f, this) === coroutineSuspended) {
            return coroutineSuspended
        }

        (this.host as as0).b(8, false, true)
        return Unit
    }
}
