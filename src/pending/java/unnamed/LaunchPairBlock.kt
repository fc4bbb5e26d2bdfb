package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sets [state] to full progress and starts both animations in [scope]. */
class LaunchPairBlock(
    val state: ProgressState,
    val scope: CoroutineScope,
    val first: AnimatableValue,
    val second: AnimatableValue,
) : suspend (CoroutineScope, PackedOffset) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope, offset: PackedOffset) {
        // Progress is set before either launch, and launch returns at once, so invoke never waits
        // for the animations.
        state.setProgress(1.0f)
        scope.launch(block = AnimateJob(first, null, 0))
        scope.launch(block = AnimateJob(second, null, 1))
    }
}
