package com.jalleria.hyperlyricsenhanced.root.island

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import unnamed.LayoutChangeDispatcher

/**
 * Turns the island's round album cover (the rotating circle style) like a record, around its
 * centre, one turn per [TURN_MS], while the player plays; a pause holds the angle reached.
 */
object IslandAlbumCoverRotationController {
    private const val TURN_MS = 20_000L

    /** One cover's animator (a pause keeps the angle it reached) and the listener that keeps its pivot centred. */
    class RotationState(val animator: ValueAnimator, val layoutListener: View.OnLayoutChangeListener)

    private val states = WeakHashMap<ImageView, RotationState>()
    private var playing = false

    @JvmStatic
    fun start(coverView: ImageView) {
        if (states.containsKey(coverView)) return
        val state = RotationState(ValueAnimator.ofFloat(0f, 360f).apply {
            duration = TURN_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }, LayoutChangeDispatcher(0))
        state.animator.addUpdateListener(IslandCoverRotationListener().also {
            it.coverView = WeakReference(coverView)
            it.rotationState = state
        })
        states[coverView] = state
        // The record turns around its centre: as it stands now, and after each layout.
        c(coverView, 0, 0, coverView.width, coverView.height, 0, 0, 0, 0)
        coverView.addOnLayoutChangeListener(state.layoutListener)
        if (playing) state.animator.start()
    }

    /** The cover no longer rotates and stands upright again. */
    @JvmStatic
    fun stop(coverView: ImageView) {
        states.remove(coverView)?.let {
            it.animator.cancel()
            coverView.removeOnLayoutChangeListener(it.layoutListener)
        }
        coverView.rotation = 0f
    }

    /** The player started or stopped: every rotating cover follows. */
    @JvmStatic
    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
        states.values.forEach { state ->
            when {
                isPlaying && !state.animator.isStarted -> state.animator.start()
                isPlaying -> state.animator.resume()
                else -> state.animator.pause()
            }
        }
    }

    /** Runs [action] posted for the covers (a playback change), on the main thread. */
    @JvmStatic
    fun runCallback(action: () -> Any?) {
        action()
    }

    @JvmStatic
    fun updateRotation(rotationState: RotationState, coverView: ImageView, animator: ValueAnimator) {
        coverView.rotation = animator.animatedValue as Float
    }

    /** A rotating cover was laid out at a new size: its pivot moves to its new centre. */
    @JvmStatic
    fun c(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) return
        IslandAlbumCoverRotationGeometry.centeredPivot(right - left, bottom - top)?.let {
            view.pivotX = it.x
            view.pivotY = it.y
        }
    }
}
