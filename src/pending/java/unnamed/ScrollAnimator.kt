/*
 * Loops over shared Ref cells: targetPosition and scrollState are reread on each pass, animatable
 * is replaced after each jump, and isRunning decides whether another pass follows. A running
 * scroll or a small gap is applied whole. A larger gap is split into one threshold-sized jump plus
 * a tween whose length grows with the distance left.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Moves the scroll toward [targetPosition]. Each step jumps by at most [threshold];
 * the rest is animated with a short tween before the next frame.
 */
class ScrollAnimator(
    private val targetPosition: Ref.FloatRef,
    private val animatable: Ref.ObjectRef<AnimatedFloat>,
    private val scrollState: Ref.ObjectRef<ScrollStatus>,
    private val threshold: Float,
    private val controller: GradientRenderer,
    private val stepSize: Float,
    private val animationSpec: ScrollAnimationSpec,
) {
    suspend operator fun invoke(receiver: ScrollStepScope) {
        // Held in a Ref so it can be shared by reference with the frame callback built below; it
        // starts true only so the loop is entered.
        val isRunning = Ref.BooleanRef()
        isRunning.element = true
        while (isRunning.element) {
            // Cleared on each pass; only delayFrame's result or a value left by the frame callback
            // can start another pass.
            isRunning.element = false
            val currentValue = animatable.element.valueState.value
            val remainingDistance = targetPosition.element - currentValue
            val absDistance = Math.abs(remainingDistance)

            // Near branch: with threshold 10, a remaining distance of -6 is applied in full, and
            // the loop goes on only if delayFrame, given 50 ms, returns true.
            if (scrollState.element.isRunning || absDistance < threshold) {
                controller.applyStep(
                    receiver,
                    remainingDistance,
                )
                isRunning.element =
                    controller.delayFrame(
                        scrollState,
                        targetPosition,
                        animationSpec,
                        animatable,
                        50L,
                    )
            } else {
                // Far branch example: target 250, current 0 and threshold 100 give signum 1, so a
                // jump of 100 is applied now and the animatable is moved to 100.
                val direction = Math.signum(remainingDistance)
                val stepValue = direction * threshold
                controller.applyStep(
                    receiver,
                    stepValue,
                )
                val updatedAnimatable =
                    ComposeRememberHelper2.withValue(
                        animatable.element,
                        animatable.element.valueState.value + stepValue,
                        0.0f,
                        30,
                    )
                animatable.element = updatedAnimatable
                // With stepSize 5, the 150 still left gives a ratio of 30, so the tween lasts 30
                // ms; the cap holds it at 100 ms however large the gap.
                val stepRatio = Math.abs(targetPosition.element - updatedAnimatable.valueState.value) / stepSize
                val frameDelayMs = stepRatio.roundToInt().coerceAtMost(100)

                // startValue and currentTarget are snapshots taken after the jump, so the tween
                // starts from the new position and heads for the target as it stands here.
                val startValue = Ref.FloatRef()
                startValue.element = animatable.element.valueState.value
                val currentTarget = targetPosition.element
                val tweenSpec =
                    SpecFactory.tween(
                        frameDelayMs,
                        EasingCurves.defaultEasing,
                        2,
                    )
                // The callback carries startValue, controller and receiver, plus a ScrollCaptures
                // that shares isRunning by reference with this loop.
                val onFrame =
                    SetupLambdaDispatch(11).also {
                        it.firstCapture = startValue
                        it.secondCapture = controller
                        it.thirdCapture = receiver
                        it.fourthCapture =
                            ScrollCaptures(10).also { capture ->
                                capture.controller = controller
                                capture.scrollState = scrollState
                                capture.targetPosition = targetPosition
                                capture.animationSpec = animationSpec
                                capture.isRunning = isRunning
                            }
                    }
                AnimationRunner2.animate(
                    animatable.element,
                    currentTarget,
                    tweenSpec,
                    true,
                    onFrame,
                )
                // The delay passed here is 50 minus the tween length, so a 30 ms tween is followed
                // by 20.
                if (!isRunning.element) {
                    isRunning.element =
                        controller.delayFrame(
                            scrollState,
                            targetPosition,
                            animationSpec,
                            animatable,
                            50L - frameDelayMs,
                        )
                }
            }
        }
    }
}
