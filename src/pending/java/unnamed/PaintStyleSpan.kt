/*
 * Span that sets the text paint to fill or stroke each time its drawing state is updated,
 * according to the object held in `style`. A stroke style also copies its width, miter, join and
 * cap onto the paint.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Span that applies a fill or stroke draw style to the text paint.
 */
class PaintStyleSpan : CharacterStyle(), UpdateAppearance {
    var style: ColorFactory? = null

    override fun updateDrawState(paint: TextPaint?) {
        val current = this.style
        // A null paint is ignored and nothing happens.
        if (paint != null) {
            when {
                // FillStyle is matched by equality. A null style, or any style that is neither
                // FillStyle nor a StrokeStyle, reaches the final branch, which calls logger4 and
                // leaves the paint as it was.
                current == FillStyle -> paint.style = Paint.Style.FILL
                current is StrokeStyle -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = current.width
                    paint.strokeMiter = current.miter
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL. Any other code, for
                    // example 5, falls back to MITER.
                    paint.strokeJoin = when (current.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE. Unknown codes fall back
                    // to BUTT.
                    paint.strokeCap = when (current.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clearing the path effect stops a dash or other effect left on the shared
                    // paint from being applied to this stroke.
                    paint.pathEffect = null
                }
                else -> logger4()
            }
        }
    }
}
