/*
 * Animates a value toward the index of the last item. A StepLambda is run through the runner, then
 * the value snaps exactly to the target and the finish callback fires. On cancellation it launches
 * OnCancelLambda in the scope and rethrows.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.ranges.coerceAtLeast

class AnimateToLastLambda(
    private val itemCount: Int,
    private val animatedValue: AnimatedValue,
    private val onFinished: FinishCallback,
    private val scope: CoroutineScope,
) {
    suspend fun invoke(runner: SuspendRunner) {
        // For example, 5 items give 4, and 0 items give -1, which is clamped to 0.
        val target: Float = (itemCount - 1).coerceAtLeast(0).toFloat()
        try {
            val step = StepLambda()
            step.animatedValue = animatedValue
            step.target = target
            runner.execute(step)
            animatedValue.snapTo(target)
            onFinished.onFinish()
        } catch (e: CancellationException) {
            scope.launch(block = OnCancelLambda(animatedValue, target, null, 1))
            throw e
        }
    }
}
