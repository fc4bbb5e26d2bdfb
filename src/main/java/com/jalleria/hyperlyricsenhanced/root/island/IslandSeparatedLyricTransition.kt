package com.jalleria.hyperlyricsenhanced.root.island

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextPaint
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricLine
import unnamed.Glyph
import unnamed.LineTimeline
import unnamed.LyricLineRenderer
import unnamed.ProgressUpdateListener
import unnamed.SeparatedLyricLayer
import unnamed.TextLayoutSnapshot

/**
 * The island's line change in the separated mode: both parts of the line shown leave upwards,
 * fading, while the next line's parts come in from below, over [DURATION_MS]; then the new parts
 * stay settled left and right of the island's middle. IslandTransitionTask starts (0) and
 * finishes (1) a transition, a ValueAnimator moves it on through IslandTransitionAnimatorListener
 * (0) and the incoming line's morph through ProgressUpdateListener, IslandSeparatedLyricDrawer
 * draws its phases and IslandSeparatedLyricDrawCallback the
 * settled parts. The incoming line and the settled one are drawn by the first commit's
 * LyricLineRenderer: the incoming line's glyphs move from their places in the whole line, centred,
 * to their places beside the middle gap, those that cross the middle clipped and faded at it.
 */
object IslandSeparatedLyricTransition {
    const val DURATION_MS = 300L

    private val mainHandler = Handler(Looper.getMainLooper())

    /** From [outgoing] (nothing on the first line) to [incoming] on [layer]. */
    class Transition(val layer: SeparatedLyricLayer, val outgoing: String?, val incoming: String) {
        var startedAt = -1L
        var finished = false
        var animator: ValueAnimator? = null
        /** The incoming line's morph, made at its first frame; the animator moves it on. */
        var incomingRenderer: LyricLineRenderer? = null
        val preDrawListener = IslandPreDrawListener(1).also { it.target = this }

        /** 0 before the start, 1 once finished. */
        fun progress(): Float = when {
            finished -> 1f
            startedAt < 0 -> 0f
            else -> ((SystemClock.uptimeMillis() - startedAt).toFloat() / DURATION_MS).coerceIn(0f, 1f)
        }

        companion object {
            @JvmStatic
            fun startTransition(transition: Transition) {
                if (transition.layer.transition !== transition) return
                transition.startedAt = SystemClock.uptimeMillis()
                transition.layer.viewTreeObserver.addOnPreDrawListener(transition.preDrawListener)
                transition.layer.drawers = listOf(0, 1).map { selector ->
                    IslandSeparatedLyricDrawer(selector).also { it.transition = transition; it.layer = transition.layer }
                }
                transition.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS).also { animator ->
                    animator.addUpdateListener(IslandTransitionAnimatorListener(0).also { it.target = transition })
                    animator.start()
                }
                mainHandler.postDelayed(IslandTransitionTask(1).also { it.target = transition }, DURATION_MS)
            }

            /**
             * Before each frame of the view tree while the transition runs: a frame that comes
             * before the layer is laid out for the new line is skipped; the listener goes once the
             * transition is over or a newer line took the layer.
             */
            @JvmStatic
            fun handlePreDraw(transition: Transition): Boolean {
                if (transition.finished || transition.layer.transition !== transition) {
                    transition.layer.viewTreeObserver.let { if (it.isAlive) it.removeOnPreDrawListener(transition.preDrawListener) }
                    return true
                }
                return !transition.layer.isLayoutRequested
            }

            @JvmStatic
            fun handleAnimationUpdate(transition: Transition, animator: ValueAnimator) {
                if (!transition.finished) transition.layer.invalidate()
            }

            @JvmStatic
            fun finishTransition(transition: Transition) {
                transition.animator?.cancel()
                transition.finished = true
                // A newer line took the layer meanwhile: its own transition settles it.
                if (transition.layer.transition !== transition) return
                transition.layer.drawers = listOf(IslandSeparatedLyricDrawCallback().also {
                    it.transition = transition
                    it.layer = transition.layer
                    it.items = linkedSetOf(transition.incoming)
                })
                transition.layer.invalidate()
            }

            /** The settled lines of [items], each in its two parts beside the middle gap. */
            @JvmStatic
            fun drawSnapshot(transition: Transition, layer: SeparatedLyricLayer, items: java.util.LinkedHashSet<*>, canvas: Canvas): Any {
                items.forEach { line ->
                    val renderer = IslandTransitionCallback(1).invoke(snapshotOf(layer, line as String, true)) as LyricLineRenderer
                    draw(renderer, layer, canvas)
                }
                return Unit
            }

            /** A renderer that holds [snapshot] where it is. */
            @JvmStatic
            fun mapSnapshot(snapshot: TextLayoutSnapshot): Any =
                LyricLineRenderer(snapshot, snapshot, 0, 0, LyricLine(), 1f).also { it.progress = 1f }
        }
    }

    /** Shows [text] on [layer]: the first line settles at once, a changed line runs a transition. */
    @JvmStatic
    fun show(layer: SeparatedLyricLayer, text: String) {
        if (layer.text == text) return
        val transition = Transition(layer, layer.text, text)
        layer.text = text
        layer.transition = transition
        layer.requestLayout()
        if (transition.outgoing == null) {
            Transition.finishTransition(transition)
        } else {
            mainHandler.post(IslandTransitionTask(0).also { it.target = transition })
        }
    }

    /**
     * [text] in two parts: split at the space nearest its middle, or in the middle of a line
     * without spaces; a single word stays whole on the left.
     */
    @JvmStatic
    fun split(text: String): Pair<String, String> {
        val trimmed = text.trim()
        val middle = trimmed.length / 2
        val space = trimmed.indices.filter { trimmed[it] == ' ' }.minByOrNull { kotlin.math.abs(it - middle) }
        return when {
            space != null -> trimmed.substring(0, space).trim() to trimmed.substring(space + 1).trim()
            trimmed.length > 1 && trimmed.any { Character.isIdeographic(it.code) } -> trimmed.substring(0, middle) to trimmed.substring(middle)
            else -> trimmed to ""
        }
    }

    @JvmStatic
    fun drawOutgoing(transition: Transition, layer: SeparatedLyricLayer, canvas: Canvas): Any {
        val (first, second) = split(transition.outgoing.orEmpty())
        val progress = transition.progress()
        drawParts(layer, canvas, first, second, 1f - progress, -progress)
        return Unit
    }

    @JvmStatic
    fun drawIncoming(transition: Transition, layer: SeparatedLyricLayer, canvas: Canvas): Any {
        // Made once the layer is laid out for the line; from then on the animator's value is its
        // progress (the first commit's ProgressUpdateListener), and each value redraws the layer.
        val renderer = transition.incomingRenderer ?: LyricLineRenderer(
            snapshotOf(layer, transition.incoming, false), snapshotOf(layer, transition.incoming, true), 0, 0, LyricLine(), 0f
        ).also { renderer ->
            transition.incomingRenderer = renderer
            renderer.progress = transition.progress()
            transition.animator?.addUpdateListener(ProgressUpdateListener().also { it.holder = renderer; it.view = layer })
        }
        draw(renderer, layer, canvas)
        return Unit
    }

    private fun draw(renderer: LyricLineRenderer, layer: SeparatedLyricLayer, canvas: Canvas) {
        renderer.draw(canvas, false, layer.width, layer.height, renderer.toStyle.geometry.totalWidth, layer.paint)
    }

    /**
     * [text] laid out for the morph in [layer]'s paint: as one line centred on the middle, or
     * ([split]) with the first part ending left of the middle gap and the second starting right
     * of it; the chars between the parts are a blank glyph, and the seam is the middle.
     */
    @JvmStatic
    fun snapshotOf(layer: SeparatedLyricLayer, text: String, split: Boolean): TextLayoutSnapshot {
        val line = text.trim()
        val (first, second) = split(line)
        val paint = TextPaint(layer.paint)
        val middle = (layer.paddingLeft + layer.width - layer.paddingRight) / 2f
        val secondStart = line.length - second.length
        val whole = paint.measureText(line)
        val glyphs = listOf(0 to first.length, first.length to secondStart, secondStart to line.length)
            .filter { (from, to) -> to > from }
            .map { (from, to) ->
                val naturalStart = paint.measureText(line, 0, from)
                val naturalEnd = paint.measureText(line, 0, to)
                val blank = line.substring(from, to).isBlank()
                val start = when {
                    !split -> middle - whole / 2f + naturalStart
                    from == 0 -> middle - layer.gap / 2f - (naturalEnd - naturalStart)
                    blank -> middle - layer.gap / 2f
                    else -> middle + layer.gap / 2f
                }
                val end = if (split && blank) middle + layer.gap / 2f else start + naturalEnd - naturalStart
                Glyph(from, to, naturalStart, start, end, blank, naturalEnd)
            }
        val baseline = (layer.height - paint.descent() - paint.ascent()) / 2f
        return TextLayoutSnapshot(line, LineTimeline(glyphs, middle, 0f), paint, null, baseline, 0f, 0)
    }

    /**
     * [first] ending left of the middle gap, [second] starting right of it, at [alpha] of the
     * paint's own, moved by [shift] times the layer's height.
     */
    private fun drawParts(layer: SeparatedLyricLayer, canvas: Canvas, first: String, second: String, alpha: Float, shift: Float) {
        val paint = layer.paint
        val saved = paint.alpha
        paint.alpha = (saved * alpha).toInt()
        val baseline = (layer.height - paint.descent() - paint.ascent()) / 2f + shift * layer.height
        val middle = (layer.paddingLeft + layer.width - layer.paddingRight) / 2f
        if (first.isNotEmpty()) canvas.drawText(first, middle - layer.gap / 2f - paint.measureText(first), baseline, paint)
        if (second.isNotEmpty()) canvas.drawText(second, middle + layer.gap / 2f, baseline, paint)
        paint.alpha = saved
    }
}
