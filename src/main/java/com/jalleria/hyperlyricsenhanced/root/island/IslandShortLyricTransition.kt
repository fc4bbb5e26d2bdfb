package com.jalleria.hyperlyricsenhanced.root.island

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import unnamed.ShortLyricLayer

/**
 * The island's line change: the line shown leaves upwards, fading, while the next comes in from
 * below, over [DURATION_MS]; then the new line stays settled. IslandShortLyricTask starts (0) and
 * finishes (1) a transition, a ValueAnimator redraws it each frame through
 * IslandTransitionAnimatorListener (1), IslandShortLyricDrawer draws its phases on the layer's canvas.
 */
object IslandShortLyricTransition {
    const val DURATION_MS = 300L

    private val mainHandler = Handler(Looper.getMainLooper())

    /** From [outgoing] (nothing on the first line) to [incoming] on [layer]. */
    class Transition(val layer: ShortLyricLayer, val outgoing: String?, val incoming: String) {
        var startedAt = -1L
        var finished = false
        var animator: ValueAnimator? = null
        val preDrawListener = IslandPreDrawListener(2).also { it.target = this }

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
                transition.layer.drawers = listOf(0, 1).map { phase ->
                    IslandShortLyricDrawer(phase).also { it.transition = transition; it.layer = transition.layer }
                }
                transition.layer.invalidate()
                transition.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS).also { animator ->
                    animator.addUpdateListener(IslandTransitionAnimatorListener(1).also { it.target = transition })
                    animator.start()
                }
                mainHandler.postDelayed(IslandShortLyricTask(1).also { it.transition = transition }, DURATION_MS)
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
                transition.finished = true
                transition.animator?.cancel()
                // A newer line took the layer meanwhile: its own transition settles it.
                if (transition.layer.transition !== transition) return
                settle(transition)
            }

            private fun settle(transition: Transition) {
                transition.layer.drawers = listOf(IslandShortLyricDrawer(2).also { it.transition = transition; it.layer = transition.layer })
                transition.layer.invalidate()
            }
        }
    }

    /** Shows [text] on [layer]: the first line settles at once, a changed line runs a transition. */
    @JvmStatic
    fun show(layer: ShortLyricLayer, text: String) {
        if (layer.text == text) return
        val transition = Transition(layer, layer.text, text)
        layer.text = text
        layer.transition = transition
        layer.requestLayout()
        if (transition.outgoing == null) {
            Transition.finishTransition(transition)
        } else {
            mainHandler.post(IslandShortLyricTask(0).also { it.transition = transition })
        }
    }

    @JvmStatic
    fun drawOutgoing(transition: Transition, layer: ShortLyricLayer, canvas: Canvas): Any {
        val progress = transition.progress()
        drawLine(layer, canvas, transition.outgoing.orEmpty(), 1f - progress, -progress)
        return Unit
    }

    @JvmStatic
    fun drawIncoming(transition: Transition, layer: ShortLyricLayer, canvas: Canvas): Any {
        val progress = transition.progress()
        drawLine(layer, canvas, transition.incoming, progress, 1f - progress)
        return Unit
    }

    @JvmStatic
    fun drawSettled(transition: Transition, layer: ShortLyricLayer, canvas: Canvas): Any {
        val model = layer.lyricModel
        val position = layer.position()
        if (model != null && !model.hasNoWords && model.getText() == transition.incoming && position != null) {
            layer.drawWords(canvas, model, position)
        } else if (!layer.drawMarquee(canvas, transition.incoming)) {
            drawLine(layer, canvas, transition.incoming, 1f, 0f)
        }
        return Unit
    }

    /** [text] at [alpha] of the paint's own, moved by [shift] times the layer's height. */
    private fun drawLine(layer: ShortLyricLayer, canvas: Canvas, text: String, alpha: Float, shift: Float) {
        val paint = layer.paint
        val saved = paint.alpha
        paint.alpha = (saved * alpha).toInt()
        val baseline = (layer.height - paint.descent() - paint.ascent()) / 2f + shift * layer.height
        canvas.drawText(text, layer.paddingLeft.toFloat(), baseline, paint)
        paint.alpha = saved
    }
}
