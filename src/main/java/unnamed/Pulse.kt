package unnamed

/** The three instrumental dots at one moment: each dot's alpha, their common scale, the alpha of all three. */
class Pulse(val alphas: List<Int>, val scale: Float, val alpha: Int) {
    constructor(scale: Float, alphas: List<Int>) : this(alphas, scale, 255)
}

/** The dots' timing curves (LyricDotsRenderer). */
object PulseMath {
    private const val DIM_ALPHA = 0x4D
    private const val LIT_ALPHA = 0x99

    fun lerp(from: Float, to: Float, t: Float): Float = from + (to - from) * t

    /** Slow at both ends. */
    fun ease(t: Float): Float = t.coerceIn(0f, 1f).let { it * it * (3f - 2f * it) }

    /** While the line waits: the dots light one after another, each over a third of [duration]. */
    fun pair(progress: Long, duration: Long): Pulse {
        val filled = progress.toFloat() / duration.coerceAtLeast(1) * 3f
        return Pulse(List(3) { lerp(DIM_ALPHA.toFloat(), LIT_ALPHA.toFloat(), ease(filled - it)).toInt() }, 1f, 255)
    }
}
