package unnamed

import android.graphics.Paint

/** A line's char widths, and the words and blanks they make (LyricTextLayout's measuring). */
object TextMetrics {
    /** Each char's advance in [widths], in the typeface [typefaceOf] picks for it. */
    @JvmStatic
    fun measureWidths(paint: Paint, text: String, typefaceOf: Function1<*, *>, widths: FloatArray) =
        TextDrawer.measureTextWidths(paint, text, typefaceOf, widths)

    /**
     * [text]'s segments from its char [widths]: each word, and each blank between words (hidden),
     * in order, each starting where the one before ends.
     */
    @JvmStatic
    fun charWidthsOf(text: String, widths: FloatArray): PreferenceStore {
        val store = PreferenceStore()
        var start = 0
        var x = 0f
        while (start < text.length) {
            val blank = text[start].isWhitespace()
            var end = start
            var endX = x
            while (end < text.length && text[end].isWhitespace() == blank) endX += widths[end++]
            store.segments.add(RangeBounds(start, end, x, endX, blank))
            start = end
            x = endX
        }
        return store
    }
}
