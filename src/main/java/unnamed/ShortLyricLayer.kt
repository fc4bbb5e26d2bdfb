package unnamed

import android.content.Context
import android.graphics.Canvas
import android.os.SystemClock
import android.text.TextPaint
import android.view.View
import android.view.animation.LinearInterpolator
import com.jalleria.hyperlyricsenhanced.root.island.IslandShortLyricTransition

/**
 * The island's lyric line, drawn by the short lyric transition's phase drawers
 * (IslandShortLyricDrawer): the outgoing and incoming lines while a line changes, the line
 * settled after it. A settled line with word timing is drawn word by word by [karaoke], its
 * highlight following [position]. A settled plain line wider than the layer scrolls through the
 * first commit's [LyricLineAnimator] while the marquee settings are on ([useMarquee]).
 */
class ShortLyricLayer(context: Context) : View(context) {
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /** The line shown, or coming in. */
    var text: String? = null

    /** The transition running or last run. */
    var transition: IslandShortLyricTransition.Transition? = null

    var drawers: List<Function1<Any?, Any?>> = emptyList()

    /** The shown line's words and timing, measured with [paint]. */
    var lyricModel: LyricModel? = null
        private set

    /** The playback position (ms) the highlight follows; null without a playing session. */
    var position: () -> Long? = { null }

    val highlight = FloatFlagState()
    var karaoke = newKaraoke()
        private set

    private fun newKaraoke() = KaraokeLineAnimator().also {
        it.state = TransitionState()
        it.spec = LineScrollSpec()
        it.drawer = TextLayoutRenderer()
        // The part still to sing at half the line's alpha, the part sung in the line's paint.
        it.paint = TextPaint(paint).apply { alpha = paint.alpha / 2 }
        it.selectedPaint = TextPaint(paint)
        // Each word drawn on its own, rising as the highlight passes it.
        it.isDirty = true
        it.lastTime = Long.MIN_VALUE
        it.pendingTime = Long.MIN_VALUE
        it.animationStore = object : LineProgressListener {
            override fun onStarted(layout: LineLayout?) = Unit
            override fun onProgress(layout: LineLayout?) = postInvalidateOnAnimation()
            override fun onFinished(layout: LineLayout?) = Unit
        }
    }

    /** Takes [model] as the shown line's words: a new line starts its highlight from the line's start. */
    fun showWords(model: LyricModel) {
        if (model == lyricModel && karaoke.selectedPaint.textSize == paint.textSize) return
        lyricModel = model
        model.measure(paint, null, null)
        highlight.reset()
        karaoke = newKaraoke().also { it.reset(model, highlight, contentWidth()) }
    }

    private fun contentWidth() = width - paddingLeft - paddingRight

    /** The line's words at the playback position, lit up to where the highlight has reached. */
    fun drawWords(canvas: Canvas, model: LyricModel, time: Long) {
        val width = contentWidth()
        val last = karaoke.lastTime
        if (last != Long.MIN_VALUE && time > last) karaoke.advance(width, (time - last) * 1_000_000L, highlight, model)
        karaoke.update(model, highlight, time, width, height)
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), 0f)
        karaoke.draw(canvas, model, paint, highlight, width, height)
        canvas.restore()
        if (!karaoke.isFinished) postInvalidateOnAnimation()
    }

    private var marqueeSettings: List<Any>? = null
    private var marquee: LyricLineAnimator? = null
    private var marqueeModel: LyricModel? = null
    private val marqueeState = FloatFlagState()
    private var marqueeFrameMs = 0L

    /**
     * The marquee settings a line wider than the layer scrolls with: the delay before the first
     * loop (ms), the speed (dp a second), loop without end, the delay between loops (ms) and stop
     * at the line's end; null leaves the line cut at the layer's end.
     */
    fun useMarquee(settings: List<Any>?) {
        if (settings == marqueeSettings) return
        marqueeSettings = settings
        marqueeModel = null
        marquee = settings?.let { (delay, speed, infinite, loopDelay, stopAtEnd) ->
            LyricLineAnimator().also {
                it.interpolator = LinearInterpolator()
                it.startDelay = delay as Int
                it.speed = (speed as Int) * resources.displayMetrics.density / 1000f
                it.repeatCount = if (infinite as Boolean) -1 else 1
                it.loopDelay = loopDelay as Int
                it.stopAtEnd = stopAtEnd as Boolean
            }
        }
    }

    /** Draws [text] scrolling when a marquee is set and it is wider than the layer; false otherwise. */
    fun drawMarquee(canvas: Canvas, text: String): Boolean {
        val animator = marquee ?: return false
        val width = contentWidth()
        if (width <= 0 || paint.measureText(text) <= width) return false
        val now = SystemClock.uptimeMillis()
        val model = marqueeModel?.takeIf { it.getText() == text } ?: LyricModel(text, emptyList()).also {
            it.measure(paint, null, null)
            marqueeModel = it
            animator.prepare(it, marqueeState, now, width, height)
            marqueeFrameMs = now
        }
        // As a TextView's marquee, a third of the width between the line's end and its next copy.
        animator.loopGap = width / 3f
        animator.advance(width, (now - marqueeFrameMs) * 1_000_000L, marqueeState, model)
        marqueeFrameMs = now
        canvas.save()
        canvas.clipRect(paddingLeft, 0, paddingLeft + width, height)
        canvas.translate(paddingLeft.toFloat(), 0f)
        animator.draw(canvas, model, paint, marqueeState, width, height)
        canvas.restore()
        if (animator.isRunning) postInvalidateOnAnimation()
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paint.measureText(text.orEmpty()).toInt() + paddingLeft + paddingRight
        val height = paint.fontMetricsInt.let { it.descent - it.ascent } + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        drawers.forEach { it.invoke(canvas) }
    }
}
