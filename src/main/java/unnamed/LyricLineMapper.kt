package unnamed

import android.graphics.Paint
import android.graphics.Rect

// The member whose callers compile; toLineState and emptyLineState are still in
// src/pending/java/unnamed/LyricLineMapper.kt.
internal object LyricLineMapper {
    fun measureTextWidth(
        paint: Paint,
        text: String,
        countWidth: Function1<*, *>?
    ): Float {
        // Without countWidth, takes the larger of advance width and ink bounds' right edge, so a
        // glyph whose ink passes its advance is still covered.
        return countWidth?.let { TextDrawer.measureWidth(paint, text, it) }
            ?: maxOf(
                paint.measureText(text),
                Rect().also { paint.getTextBounds(text, 0, text.length, it) }.right.toFloat()
            )
    }
}
