package unnamed

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.view.View
import com.jalleria.hyperlyricsenhanced.root.island.IslandShortLyricTransition

/**
 * The island's lyric line, drawn by the short lyric transition's phase drawers
 * (IslandShortLyricDrawer): the outgoing and incoming lines while a line changes, the line
 * settled after it.
 */
class ShortLyricLayer(context: Context) : View(context) {
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /** The line shown, or coming in. */
    var text: String? = null

    /** The transition running or last run. */
    var transition: IslandShortLyricTransition.Transition? = null

    var drawers: List<Function1<Any?, Any?>> = emptyList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paint.measureText(text.orEmpty()).toInt() + paddingLeft + paddingRight
        val height = paint.fontMetricsInt.let { it.descent - it.ascent } + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        drawers.forEach { it.invoke(canvas) }
    }
}
