/*
 * Holds one lyric line's text and, for a given paint and color set, the per-character widths,
 * gradient shader and text runs built from it. setText swaps the text and clears every derived
 * value, so the next applyPaint rebuilds. applyPaint rebuilds only when its paint key changes, and
 * it writes into workPaint, which must be set by then.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint

class LyricTextLayout {
    lateinit var text: LyricModel
    var charWidths: PreferenceStore? = null
    @JvmField var workPaint: TextPaint? = null

    // Paint settings and colors the current layout was built with.
    var paintKey: List<Any?>? = null
    var lines: List<Any?>? = null

    // Notified when the text changes.
    lateinit var listener: ShadowRenderer

    var glyphMapper: Function1<Any?, Any?>? = null
    var layoutFlags: Int = 0

    /**
     * The text must already be initialized, because its rawText is read first; an equal string,
     * with null taken as empty, keeps all cached layout.
     */
    fun setText(text: String?) {
        val newText = text.orEmpty()
        if (this.text.rawText == newText) return
        this.text = LyricModel(newText, emptyList())
        // Nulling the key forces the next applyPaint to rebuild even with an unchanged paint.
        paintKey = null
        lines = emptyList()
        charWidths = null
        listener.clearCache()
    }

    fun applyPaint(
        paint: TextPaint,
        glyphMapper: Function1<Any?, Any?>?,
        colors: IntArray,
        diffusionBitmask: Int,
    ) {
        val work = workPaint
        // Blank text leaves the key and every derived value as they were.
        if (text.rawText.isBlank()) return

        // Compared by list equality, and colors count only by content hash, so a new array with
        // the same colors matches; the mapper and typeface are not part of the key.
        val key =
            listOf(
                paint.textSize,
                paint.textScaleX,
                paint.textSkewX,
                paint.isFakeBoldText,
                diffusionBitmask,
                colors.contentHashCode(),
            )
        if (paintKey != key) {
            paintKey = key
            this.glyphMapper = glyphMapper
            layoutFlags = diffusionBitmask
            // Start from the caller-provided paint and clear any previous effects.
            work!!.set(paint)
            work.clearShadowLayer()

            // Default text color for measurement.
            val singleColor = colors.firstOrNull()
            // An empty color array falls back to opaque gray.
            work.color = singleColor ?: 0xFF888888.toInt()

            text.measureInternal(work, glyphMapper, null, null, null, null, false)

            // Compute per-character widths.
            val workingWidths = FloatArray(text.rawText.length)
            if (glyphMapper != null) {
                TextMetrics.measureWidths(work, text.rawText, glyphMapper, workingWidths)
            } else {
                work.getTextWidths(text.rawText, workingWidths)
            }
            charWidths = TextMetrics.charWidthsOf(text.rawText, workingWidths)

            work.shader =
                if (colors.size > 1) {
                    // Clamped to 1 so that a measured width of 0 still gives the gradient a
                    // nonzero span.
                    val width = kotlin.math.max(text.getMeasuredWidth(), 1f)
                    LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
                } else {
                    null
                }

            val typeface = paint.typeface ?: Typeface.DEFAULT
            lines =
                buildTextRuns(
                    text.rawText,
                    0f,
                    DispatchingFunction(27).apply {
                        first = glyphMapper
                        second = typeface
                    },
                    SwitchLambda(2).apply { target = this@LyricTextLayout },
                )
            work.typeface = typeface
        }
    }
}
