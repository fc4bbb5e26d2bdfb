package unnamed

import com.jalleria.hyperlyricsenhanced.R

/**
 * Loads lyrics for one song and applies them only while that song and request are still current.
 */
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
        // Only priority loads raise and clear the shared loading flag.
        if (isPriority) {
            LyricLoadState.setLoading(true)
        }
        val lyricLines = repository.accept(song)
        if (isPriority) {
            LyricLoadState.setLoading(false)
        }
        // Drop the result if the song or the request changed meanwhile
        if (viewModel.activeSongKey == song.songKey && viewModel.requestCounter.get() == requestToken) {
            // Null and empty results are handled alike: lines are cleared and the no-lyric message
            // is shown.
            if (lyricLines != null && !lyricLines.isEmpty()) {
                viewModel.lines = lyricLines
                viewModel.selectedIndex = selectedIndex
                viewModel.message = ""
                val listState = viewModel.listState
                listState.lines = lyricLines
                // Loads that use edit parameters also reset the filter text.
                if (useEditParams) {
                    listState.filterText = ""
                }
                viewModel.listState.song = song
                // List state must get its lines and song before this refresh.
                viewModel.listState.refresh(useEditParams, scrollToTop)
                viewModel.display.update(LyricLoadState.snapshot(), true)
            } else {
                viewModel.lines = emptyList()
                viewModel.selectedIndex = selectedIndex
                val listState = viewModel.listState
                listState.lines = null
                if (useEditParams) {
                    listState.filterText = ""
                }
                val message = viewModel.context.getString(R.string.no_lyric_data)
                viewModel.message = message
                viewModel.display.showMessage(message, song, false)
                viewModel.display.update(LyricLoadState.snapshot(), true)
            }
        }
    }
}
