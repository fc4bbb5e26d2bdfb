/*
 * Waits out the configured timeout, then runs the manager's timeout callback and, when feedback is
 * enabled, a feedback action, before marking the manager timed out and clearing its job and
 * pending press.
 */
package unnamed

import kotlinx.coroutines.delay

class ShutdownCoroutine(
    val lyricsManager: LyricsManager,
) {
    suspend fun run() {
        val quietDelay = (AodStatus.lookup(lyricsManager, ResourceKeys.timeout) as TimeoutConfig).delayMillis()
        delay(quietDelay)
        lyricsManager.onTimeout?.invoke()
        if (lyricsManager.feedbackEnabled) {
            (AodStatus.lookup(lyricsManager, ResourceKeys.feedback) as Controller).perform(0)
        }
        lyricsManager.timedOut = true
        lyricsManager.timeoutJob?.cancel()
        lyricsManager.timeoutJob = null
        lyricsManager.pendingPress = null
    }
}
