package unnamed

/**
 * A line's glyphs as laid out for a morph (TextLayoutSnapshot.geometry, StateHolder5's layouts):
 * the glyphs in order, the x of the seam the morph fades at and the shift the line was moved by
 * (LyricTextUtils.shiftLine moves both by it).
 */
data class LineTimeline(val glyphs: List<Glyph>, val offset: Float, val shift: Float) {
    /** Where the line ends: the end of its last glyph (LyricLineRenderer's scroll window). */
    val totalWidth: Float get() = glyphs.lastOrNull()?.end ?: 0f
}
