package unnamed

/** One line-timed lyric line of an online result, with its translation and romanization if any. */
data class TimedLyricLine(
    val startTimeMs: Long,
    val text: String,
    val translation: String? = null,
    val romanization: String? = null,
) : LyricLine {
    override val timeMs: Long get() = startTimeMs
}
