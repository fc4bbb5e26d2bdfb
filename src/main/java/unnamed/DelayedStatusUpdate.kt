/*
 * Runs one focus step as a suspend lambda: with forceHide it only requests focus on overlay;
 * otherwise, when delayEnabled is set, it waits 100 ms and, for non-empty text, animates progress
 * to 0, passes an empty string to the function held in callback, snaps progress to 1 and clears
 * focus through host. The label field records where to resume after each suspension (1 delay, 2
 * animation, 3 snap), and every invoke builds a fresh copy through create, so a run always starts
 * at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay

/**
 * A text field's focus step (constructed nowhere): R8's `hs0.a` is FocusRequester's static
 * requestFocus default, `as0.b(8, false, true)` FocusOwner.clearFocus with FocusDirection.Exit (8),
 * as FocusManager.clearFocus() calls it, and `qb` an Animatable.
 */
internal class DelayedStatusUpdate(
    val forceHide: Boolean,
    val overlay: FocusRequester,
    val delayEnabled: Boolean,
    val text: String,
    val progress: Animatable<Float, AnimationVector1D>,
    val host: FocusManager,
    val callback: MutableState<*>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point for invokeSuspend; it must be set before each suspending call so the resumed
     * call enters the right branch.
     */
    var label = 0

    /**
     * The value argument is ignored: this lambda keeps no receiver, so only the completion differs
     * from this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedStatusUpdate(this.forceHide, overlay, delayEnabled, text, progress, this.host, callback, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DelayedStatusUpdate).invokeSuspend(Result.success(Unit))
    }

    /**
     * Order: forceHide requests focus and stops. Otherwise nothing happens unless delayEnabled is
     * set, and then 100 ms pass before the text check.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Set only when resuming at label 2, so the tail skips starting the animation again and
        // goes on to the callback.
        var fadedOut = false

        when (label) {
            0 -> {
                result.getOrThrow()
                if (this.forceHide) {
                    this.overlay.requestFocus()
                    return Unit
                }
                if (!this.delayEnabled) return Unit
                label = 1
                val delayFunction: suspend (Long) -> Unit = ::delay
                // If delay returns without suspending, control falls out of the when with label 1
                // and runs the tail at once.
                if (delayFunction.startCoroutineUninterceptedOrReturn(100L, this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> result.getOrThrow()

            2 -> {
                result.getOrThrow()
                fadedOut = true
            }

            3 -> {
                result.getOrThrow()
                this.host.clearFocus()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (!fadedOut) {
            // Empty text skips both steps and the callback, going straight to clearing the focus.
            if (this.text.length <= 0) {
                this.host.clearFocus()
                return Unit
            }

            this.label = 2
            // Only the target 0 is given, so animateTo runs with its default animation spec.
            val fadeOut: suspend (Float) -> Any = { this.progress.animateTo(it) }
            if (fadeOut.startCoroutineUninterceptedOrReturn(0f, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }

        (this.callback.value as (String) -> Any?).invoke("")
        // Set before snapTo so a suspended snap resumes in branch 3, which ends exactly like the
        // fall-through below.
        label = 3
        val snapTo: suspend (Float) -> Unit = this.progress::snapTo
        if (snapTo.startCoroutineUninterceptedOrReturn(1.0f, this) === coroutineSuspended) {
            return coroutineSuspended
        }

        this.host.clearFocus()
        return Unit
    }
}
