package unnamed

import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The lyric ticker of a LiveLyricSession. A new track's timed lyrics come from what its player put
 * into the metadata (the lyricInfo extra, else the LYRIC key, as LRC text); then, while the track
 * plays, the line at the current position goes to the notifications every 150 ms when it changes.
 */
class LyricSyncer(private val session: LiveLyricSession) {
    /** The track state the ticker posts with. */
    @Volatile
    var data: LyricsData? = null

    fun clear() {
        data = null
        session.lyrics = null
        session.lastText = null
        session.currentIndex = -1
    }

    fun update(track: LyricsData) {
        session.timerJob?.cancel()
        val sequence = session.sequence.incrementAndGet()
        // No player at all: nothing is shown.
        if (track.packageName.isEmpty()) {
            clear()
            session.title = null
            session.player.cancelIslandNotifications()
            session.player.cancelAodNotifications(true)
            return
        }
        if (track.trackKey != data?.trackKey) {
            session.title = track.title
            session.lyrics = parseLrc(track.rawLyricInfo ?: track.rawPlainLyrics)
            session.currentIndex = -1
        }
        data = track
        session.paused = !track.isPlaying
        // Posted once again for the new state, even when the line stays the same.
        session.lastText = null
        MediaStateHolder.updatePlaybackPosition(track.position, track.isPlaying)
        session.timerJob = session.scope.launch { sync(sequence) }
    }

    /** The covers came after the track: the current line is posted again with them. */
    fun repost() {
        data?.let { update(it) }
    }

    private suspend fun sync(sequence: Long) {
        while (sequence == session.sequence.get()) {
            val track = data ?: return
            @Suppress("UNCHECKED_CAST")
            val lines = session.lyrics as List<LyricsLine>? ?: emptyList()
            val position = MediaStateHolder.getPlaybackPosition(MediaStateHolder.getCurrentState())
            val index = lines.indexOfLast { it.start <= position }
            val text = when {
                index >= 0 -> lines[index].words.joinToString("") { it.text }
                lines.isEmpty() -> session.service.getString(R.string.no_lyric_data)
                // Before the first line the song itself is shown, "artist - title".
                track.artist.isBlank() -> track.title
                else -> "${track.artist} - ${track.title}"
            }
            if (text != session.lastText) {
                session.currentIndex = index
                session.lastText = text
                session.lastTimestamp = position
                session.player.postSongInfo(text, track, true)
                session.player.updateNotifications(MediaStateHolder.getCurrentState(), true)
            }
            if (session.paused) return
            delay(150)
        }
    }

    companion object {
        private val TIME_TAG = Regex("""\[(\d+):(\d{1,2})(?:[.:](\d{1,3}))?]""")

        /**
         * The timed lines of an LRC text, by start time: "[01:02.50]text", with any number of
         * leading time tags; lines without one are left out. Each line ends where the next starts.
         */
        fun parseLrc(text: String?): List<LyricsLine> {
            val timed = mutableListOf<Pair<Long, String>>()
            text?.lines()?.forEach { raw ->
                var rest = raw.trim()
                val starts = mutableListOf<Long>()
                while (true) {
                    val tag = TIME_TAG.matchAt(rest, 0) ?: break
                    val (minutes, seconds, fraction) = tag.destructured
                    starts += minutes.toLong() * 60_000 + seconds.toLong() * 1000 +
                        fraction.padEnd(3, '0').toLong()
                    rest = rest.substring(tag.range.last + 1)
                }
                starts.forEach { timed += it to rest.trim() }
            }
            timed.sortBy { it.first }
            return timed.mapIndexed { i, (start, line) ->
                val end = timed.getOrNull(i + 1)?.first ?: start
                LyricsLine(start, end, listOf(LyricsWord(start, end, line)))
            }
        }
    }
}
