/*
 * Drives a per-frame progress loop. Each pass waits for the next frame of the context's clock and
 * runs SetupLambdaDispatch(9) with the controller, listener, shared progress and scope. When
 * progress drops to 0, the loop suspends until the observed value meets ResumeCondition(2), then
 * resumes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlin.jvm.internal.Ref

internal class ProgressAnimationJob(
    private val controller: ProgressController,
    private val listener: ViewHolderBinder,
) {
    suspend fun run(scope: CoroutineScope) {
        // Shared by reference with the frame callback, which may set it. It starts at 1f, so the
        // loop only waits once the callback writes 0.
        val progress = Ref.FloatRef()
        progress.element = 1f
        while (true) {
            currentCoroutineContext()[AnimationScale.Key].let {
                // An AnimationScale element in the context ends the loop after logging an illegal
                // state.
                if (it != null) {
                    Logger4.illegalState()
                    return
                }
                Dispatchers2
                    .clockOf(currentCoroutineContext())
                    .withFrame(
                        SetupLambdaDispatch(
                            9
                        ).apply {
                            this.thirdCapture = controller
                            this.firstCapture = listener
                            this.secondCapture = progress
                            this.fourthCapture = scope
                        }
                    )
            }
            // Progress stopped: wait until the observed value lets it continue.
            if (progress.element == 0f) {
                val reader = ScopedLambda(20)
                reader.scope = scope
                FlowOps.awaitFirst(SpringSpecs.observe(reader), ResumeCondition(2, null))
            }
        }
    }
}
