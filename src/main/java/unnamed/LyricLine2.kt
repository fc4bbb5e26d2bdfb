package unnamed

/** A timed line of the live lyric service's lyrics: its start (ms) and its text. */
data class LyricLine2(val timestamp: Long, val text: String)
