/*
 * Launches a coroutine built from the packed offset, then suspends until the session returns a
 * result. It then launches a second coroutine with that result, in the same scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun delayedLaunch(
    scope: CoroutineScope,
    source: SourceState,
    target: ValueCollector,
    session: SuspendHandler,
    offset: PackedOffset,
) {
    scope.launch(block = LaunchBlock(source, offset.packedValue, target, null, 5) as suspend CoroutineScope.() -> Unit)
    val result = session.awaitResult()
    scope.launch(block = DelayedLaunchCoroutine(source, result, target, null) as suspend CoroutineScope.() -> Unit)
}
