/*
 * Waits on DownDetector, then on PointerTracking.awaitSlop, and stops quietly if that yields null.
 * artist receives the result with the progress the reporter stored in progressHolder, then serves
 * as trackDrag's update callback; album runs when tracking reports success, durationMs otherwise.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LyricsLoadCoroutine(
    val title: StartListener,
    val artist: ChangeListener,
    val album: CompletionAction,
    val durationMs: CancelAction,
) {
    suspend fun invokeSuspend(scope: LyricsFetcher) {
        val data = DownDetector.awaitDown(scope)
        val progressHolder = Ref.FloatRef()
        val progressReporter = ActionHandler(12).apply { captured = progressHolder }
        val remoteLyrics = PointerTracking.awaitSlop(scope, data.id, data.type, progressReporter) ?: return
        PackedOffset.of(remoteLyrics.position)
        artist.invoke(remoteLyrics, progressHolder.element)
        val updateCallback = ProgressReporter(22).apply { target = artist }
        val success = PointerTracking.trackDrag(scope, remoteLyrics.id, updateCallback)
        // Completion or cancellation, depending on how tracking ended.
        if (success) {
            album.invoke()
        } else {
            durationMs.invoke()
        }
    }
}
