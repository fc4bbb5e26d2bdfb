package unnamed

/** A timed line of the live lyric service's lyrics: its start (ms) and its text. */
data class LyricLine2(val timestamp: Long, val text: String)

/** What SongListLoader's online search gives: the same timed lines. */
typealias LyricsInfo = LyricLine2
