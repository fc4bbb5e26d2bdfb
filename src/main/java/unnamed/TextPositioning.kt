package unnamed

/** Where the island draws a line's copies. */
object TextPositioning {
    /**
     * The start of the second copy of a plain line that overflows the view, as the marquee draws it
     * (LyricLineAnimator): one period (totalTextWidth, the line and the gap after it) after
     * startX, while that still starts inside the view; null when no second copy shows.
     */
    @JvmStatic
    fun secondaryStartX(startX: Float, lineWidth: Float, viewWidth: Float, totalTextWidth: Float, hasNoWords: Boolean): Float? {
        if (!hasNoWords || lineWidth <= viewWidth) return null
        val next = startX + totalTextWidth
        return if (next < viewWidth) next else null
    }
}
