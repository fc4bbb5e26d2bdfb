package com.jalleria.hyperlyricsenhanced.root.island

/**
 * Bar geometry of the real-rhythm icon on a [CANVAS_SIZE] square canvas. Every bar is
 * centered at [CENTER_Y]; its height runs from [MIN_HEIGHT] at rest to [MAX_HEIGHT].
 */
object IslandRealRhythmGeometry {
    const val BAR_WIDTH = 5.3999996f
    const val MIN_HEIGHT = 10.962f
    const val MAX_HEIGHT = 44.718_002f
    const val CENTER_Y = 33f
    const val CANVAS_SIZE = 66f

    private const val PATH_WIDTH = 1.8f
    private const val PATH_MIN_HEIGHT = 3.654f
    private const val PATH_MAX_HEIGHT = 14.906f
    private const val SHAPE_SCALE = 3f

    /** Horizontal centers of the bars. */
    val CENTER_X = floatArrayOf(9f, 21f, 33f, 45f, 57f)

    /**
     * Defaults give 5 bars, matching the 6 default band edges.
     */
    val BAR_COUNT: Int
        get() = CENTER_X.size

    /**
     * For example, level 0.5 gives 10.962 + 0.5 × 33.756 ≈ 27.84.
     */
    fun height(level: Float): Float {
        val clamped = level.coerceIn(0f, 1f)
        return MIN_HEIGHT + clamped * (MAX_HEIGHT - MIN_HEIGHT)
    }
}
