/*
 * Polls playback once a second and emits the progress percentage through MediaStateHolder.events.
 * It runs only while this coroutine is still the job stored in the owner's job slot. It stops when
 * it has been replaced there, when the owner has no data, when playback has stopped or lasts no
 * more than 1000 ms, or when progress reaches 100.
 */
package unnamed

import kotlin.ranges.coerceIn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ProgressPollingJob(
  private val owner: LyricSyncer
) {
  suspend fun poll(scope: CoroutineScope) {
    val selfJob = scope.coroutineContext[Job]
    // -1 lies outside 0..100, so the first percentage is always emitted.
    var previousProgress = -1

    while (true) {
      // The slot is read under its lock, and the comparison is by identity.
      val isActive = synchronized(owner.jobSlot.lock) {
        owner.jobSlot.job === selfJob
      }

      if (!isActive) break

      val lyrics = owner.data ?: break

      val duration = lyrics.duration
      if (!lyrics.isPlaying || duration <= 1000L) break

      val position = MediaStateHolder.getPlaybackPosition(
        MediaStateHolder.readOnlyState.value
      )

      // Example: position 45000 of duration 180000 gives 25. A position past the end is clamped to
      // 100.
      val currentProgress = ((position.toDouble() / duration) * 100.0)
        .toInt()
        .coerceIn(0, 100)

      if (currentProgress != previousProgress) {
        MediaStateHolder.events.tryEmit(currentProgress.toFloat())
        previousProgress = currentProgress
      }

      if (currentProgress >= 100) break

      delay(1000.toDuration(DurationUnit.MILLISECONDS))
    }
  }
}
