package com.jalleria.hyperlyricsenhanced.root.island

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import unnamed.SeparatedLyricLayer

/**
 * The island's line change in the separated mode: both parts of the line shown leave upwards,
 * fading, while the next line's parts come in from below, over [DURATION_MS]; then the new parts
 * stay settled left and right of the island's middle. IslandTransitionTask starts (0) and
 * finishes (1) a transition, a ValueAnimator moves it on through IslandTransitionAnimatorListener
 * (0), IslandSeparatedLyricDrawer draws its phases and IslandSeparatedLyricDrawCallback the
 * settled parts.
 */
object IslandSeparatedLyricTransition {
    const val DURATION_MS = 300L

    private val mainHandler = Handler(Looper.getMainLooper())

    /** From [outgoing] (nothing on the first line) to [incoming] on [layer]. */
    class Transition(val layer: SeparatedLyricLayer, val outgoing: String?, val incoming: String) {
        var startedAt = -1L
        var finished = false
        var animator: ValueAnimator? = null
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
                val (first, second) = split(transition.incoming)
                transition.layer.drawers = listOf(IslandSeparatedLyricDrawCallback().also {
                    it.transition = transition
                    it.layer = transition.layer
                    it.items = linkedSetOf(first, second)
                })
                transition.layer.invalidate()
            }

            /** The settled parts: the first of [items] left of the middle, the second right of it. */
            @JvmStatic
            fun drawSnapshot(transition: Transition, layer: SeparatedLyricLayer, items: java.util.LinkedHashSet<*>, canvas: Canvas): Any {
                val parts = items.map { it.toString() }
                drawParts(layer, canvas, parts.getOrElse(0) { "" }, parts.getOrElse(1) { "" }, 1f, 0f)
                return Unit
            }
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
        val (first, second) = split(transition.incoming)
        val progress = transition.progress()
        drawParts(layer, canvas, first, second, progress, 1f - progress)
        return Unit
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
