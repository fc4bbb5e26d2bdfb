package unnamed

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import com.jalleria.hyperlyricsenhanced.root.island.IslandSeparatedLyricTransition

/**
 * The island's line in the separated mode: split in two, its first part drawn left of the
 * island's middle (where the camera sits) and its second part right of it, [gap] apart. The
 * separated lyric transition's drawers (IslandSeparatedLyricDrawer while a line changes,
 * IslandSeparatedLyricDrawCallback once it settled) draw it.
 */
class SeparatedLyricLayer(context: Context) : LyricLineView(context) {
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /** The line shown, or coming in. */
    var text: String? = null

    /** The transition running or last run. */
    var transition: IslandSeparatedLyricTransition.Transition? = null

    var drawers: List<Function1<Any?, Any?>> = emptyList()

    /** The free width kept between the two parts. */
    var gap = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (first, second) = IslandSeparatedLyricTransition.split(text.orEmpty())
        val half = maxOf(paint.measureText(first), paint.measureText(second)).toInt()
        val width = 2 * half + gap + paddingLeft + paddingRight
        val height = paint.fontMetricsInt.let { it.descent - it.ascent } + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        drawers.forEach { it.invoke(canvas) }
    }
}
