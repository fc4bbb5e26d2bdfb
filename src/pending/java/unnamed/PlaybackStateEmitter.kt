/*
 * With any subscribers it emits START. With none, it yields once, emits STOP, then waits
 * Long.MAX_VALUE milliseconds, so the replay-cache reset comes only after that wait ends.
 */
package unnamed

import kotlinx.coroutines.delay

/** Maps the subscriber count to sharing commands. */
class PlaybackStateEmitter(val outer: WhileSubscribedSharingStarted) : suspend (CommandCollector, Int) -> Unit {

    override suspend fun invoke(collector: CommandCollector, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(LoadState2.START)
        } else {
            delay(0L)
            collector.emit(LoadState2.STOP)
            delay(Long.MAX_VALUE)
            collector.emit(LoadState2.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
