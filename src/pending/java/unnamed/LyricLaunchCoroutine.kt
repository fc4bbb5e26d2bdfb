/*
 * Fetches lyrics for the receiver twice, launches one coroutine in the scope, then queues
 * follow-up blocks on AudioSourceNode.launchTask, each bound to that same job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricLaunchCoroutine(
    private val scope: CoroutineScope,
    private val node: AudioSourceNode,
    private val launchTarget: LaunchTarget,
    private val callback: LaunchCallback,
) {
    suspend operator fun invoke(receiver: LyricsFetcher) {
        // The first fetch's result may be null and is used only by being carried inside the
        // MultiBodyLambda below.
        val deferredLyricResult = Fetcher.fetch(receiver) as LyricsLine2?
        val coroutineStartBlock = LaunchBlock(launchTarget, null, 0)
        // Every later launchTask call receives this job, so all queued blocks are tied to it.
        val deferredJob =
            scope.launch(
                block = coroutineStartBlock,
            )
        AudioSourceNode.launchTask(
            node,
            scope,
            deferredJob,
            MultiBodyLambda(
                callback,
                launchTarget,
                deferredLyricResult,
                null,
                1,
            ),
        )
        // The second fetch uses DispatchTarget.Main. Only whether it returns null is used: null
        // selects ResultBlock's last argument 0, anything else selects 1.
        val lyricResult = Fetcher.fetchFor(receiver, DispatchTarget.Main) as LyricsLine2?
        if (lyricResult == null) {
            AudioSourceNode.launchTask(
                node,
                scope,
                deferredJob,
                ResultBlock(launchTarget, null, 0),
            )
        } else {
            AudioSourceNode.launchTask(
                node,
                scope,
                deferredJob,
                ResultBlock(
                    launchTarget,
                    null,
                    1,
                ),
            )
        }
    }
}
