/*
 * Polls the playback position and posts the lyric line in effect, repeating every 150 ms while
 * playing. Each pass first checks, under the holder's lock, that this coroutine's job is still the
 * owner's job, so a replaced worker stops.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class LyricsSyncCoroutine(
    private val owner: LyricSyncer,
    private val lines: List<LyricLine2>,
) {
    suspend fun CoroutineScope.syncLyrics() {
        val workerJob = coroutineContext[Job]
        while (true) {
            val stillCurrent = synchronized(owner.holder.lock) {
                owner.holder.job === workerJob
            }
            if (!stillCurrent) return

            val currentData = owner.data ?: return
            val current = MediaStateHolder.getPlaybackPosition(MediaStateHolder.readOnlyState.value)
            // indexOfLast takes the last line already reached: timestamps 0, 5000, 9000 at
            // position 6000 give index 1, and before 0 it gives -1, so the default text is shown.
            val activeIndex = lines.indexOfLast { line -> line.timestamp <= current }
            val nextLine = if (activeIndex != -1) lines[activeIndex].text else currentData.defaultText

            if (nextLine != owner.lastText) {
                owner.lastText = nextLine
                owner.session.player.postSongInfo(nextLine, currentData, true)
                owner.session.player.updateNotifications(MediaStateHolder.getCurrentState(), true)
            }

            if (!currentData.isPlaying) return
            delay(150.milliseconds)
        }
    }
}
