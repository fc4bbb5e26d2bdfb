package unnamed

/** One line-timed lyric line of an online result, with its translation and romanization if any. */
data class TimedLyricLine(
    val startTimeMs: Long,
    val text: String,
    val translation: String? = null,
    val romanization: String? = null,
) : LyricLine {
    override val timeMs: Long get() = startTimeMs

    /** The start as the live lyric service's sync (LyricsSyncCoroutine) reads it. */
    val timestamp: Long get() = startTimeMs
}

/** The first commit's names for the same line: the live lyric service's timed line, and what SongListLoader's online search gives. */
typealias LyricLine2 = TimedLyricLine
typealias LyricsInfo = TimedLyricLine
