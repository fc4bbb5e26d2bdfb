/*
 * Loads lyric lines for one song through the consumer and applies them to the live session only if
 * that song and request are still current. Priority mode 1 raises the shared loading flag for the
 * length of the load. On success the lines go to the session and its list, and the notifications
 * are refreshed. A null or empty result clears the lines and shows a no-lyrics message instead.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R

class LyricLoadCoroutine(
    private val priorityMode: Int,
    private val repository: SuspendConsumer,
    private val song: LyricsData,
    private val viewModel: LiveLyricSession,
    private val requestToken: Long,
    private val selectedIndex: Int,
    private val useEditParams: Boolean,
    private val scrollToTop: Boolean
) {
    suspend fun run() {
        val isPriority = priorityMode == 1
        if (isPriority) {
            MediaStateHolder.setLoading(true)
        }
        // The finally block clears the loading flag even when the load throws. In that case the
        // exception leaves run and nothing is applied to the session.
        val lyricLines = try {
            repository.process(song) as List<*>?
        } finally {
            if (isPriority) {
                MediaStateHolder.setLoading(false)
            }
        }
        // Drop the result if the song or the request changed meanwhile
        if (viewModel.title == song.trackKey && viewModel.sequence.get() == requestToken) {
            // The player may have started or paused while the lines loaded: they apply to the
            // song as the playback state holds it now.
            val song = song.copy(isPlaying = MediaStateHolder.getCurrentState().timing.playing)
            if (lyricLines != null && !lyricLines.isEmpty()) {
                viewModel.lyrics = lyricLines
                viewModel.currentIndex = selectedIndex
                // The session's last text is cleared so that a stale message does not stay shown
                // over fresh lines.
                viewModel.lastText = ""
                val listState = viewModel.repository
                listState.lines = lyricLines
                // Only with edit parameters is the list's last text reset. The empty branch below
                // applies the same rule.
                if (useEditParams) {
                    listState.lastText = ""
                }
                viewModel.repository.data = song
                // Data is assigned before update so the list refreshes against the copied song and
                // its current playing state.
                viewModel.repository.update(useEditParams, scrollToTop)
                viewModel.player.updateNotifications(MediaStateHolder.getCurrentState(), true)
            } else {
                // An empty list, not null, goes to the session, while the list's lines become
                // null.
                viewModel.lyrics = emptyList<Any>()
                viewModel.currentIndex = selectedIndex
                val listState = viewModel.repository
                listState.lines = null
                if (useEditParams) {
                    listState.lastText = ""
                }
                // The message is stored as the session's last text and also posted with the song
                // info.
                val message = viewModel.service.getString(R.string.no_lyric_data)
                viewModel.lastText = message
                viewModel.player.postSongInfo(message, song, false)
                viewModel.player.updateNotifications(MediaStateHolder.getCurrentState(), true)
            }
        }
    }
}
