package unnamed

/**
 * R8 merged several classes into this one; the build's copy holds the role of a line's morph from
 * one layout (primary) to another (secondary), glyph by glyph, that ShadowRenderer draws a line's
 * shadow through. The other roles (a saved state registry, WorkManager's dependency query, a
 * response converter) are still in src/pending/java/unnamed/StateHolder5.kt.
 */
public open class StateHolder5 {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    /**
     * Leaves both slots null.
     */
    public constructor(ignored: Int)

    public fun lerpEnd(fraction: Float, index: Int): Float {
        val list = primary as LineTimeline
        val range = (list.glyphs.get(index) as Glyph).end
        val child = secondary as LineTimeline
        val target = (child.glyphs.get(index) as Glyph).end
        return Resources2.lerp(range, target, fraction)
    }
    public fun snapHint(fraction: Float, index: Int): SeamFade? {
        val list = primary as LineTimeline
        // Pinned items never produce a hint.
        if ((((list.glyphs.get(index)) as Glyph).blank as Boolean)) return null
        val minFraction = lerpStart(fraction, index)
        val maxFraction = lerpEnd(fraction, index)
        val threshold = 0.05f

        val handle = secondary as LineTimeline
        val value = handle.offset
        // A hint needs the offset more than 0.05 inside both bounds, e.g. min 0, max 1: 0.5
        // qualifies, 0.04 does not. This also forces max − min > 0.1, so the division below never
        // divides by zero.
        val direction = !(value <= (minFraction + threshold))
        val opt = !(value >= (maxFraction - threshold))
        if (direction && opt) {
            val rawFraction = ((value - minFraction) / (maxFraction - minFraction))
                .coerceIn(0.0f, 1.0f)
            // 0 at the midpoint, 1 at either bound: raw 0.2 gives 0.6, raw 0.5 gives 0.
            val mirroredFraction = Math.abs(rawFraction - 0.5f) * 2f
            val otherRaw = rawFraction
            // The flag is true when the offset is past the midpoint.
            return SeamFade(mirroredFraction, value, otherRaw > 0.5f)
        }
        return null
    }
    public fun lerpStart(fraction: Float, index: Int): Float {
        val list = primary as LineTimeline
        val range = (list.glyphs.get(index) as Glyph).start
        val child = secondary as LineTimeline
        val target = (child.glyphs.get(index) as Glyph).start
        return Resources2.lerp(range, target, fraction)
    }
}
