package unnamed

/** A lyric line as the online translation matcher time-orders it: where it starts, in ms. */
interface LyricLine {
    val timeMs: Long
}
