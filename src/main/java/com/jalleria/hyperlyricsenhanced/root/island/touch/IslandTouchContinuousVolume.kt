package com.jalleria.hyperlyricsenhanced.root.island.touch

import android.media.AudioManager
import android.media.session.MediaController
import android.view.View
import unnamed.DispatchFunction1
import unnamed.DispatchFunction2

/**
 * The touch page's continuous volume for a horizontal swipe: while the finger moves, the volume
 * follows it, one step per [STEP_DP] of the drag from where the finger went down. A session that
 * plays on another device takes the step on its own volume, any other on the music stream.
 */
object IslandTouchContinuousVolume {
    private const val STEP_DP = 16f

    /** Sets the volume of the drag's target: [DispatchFunction2] 7 (the session's) or 8 (the stream's). */
    private var setter: DispatchFunction2? = null
    private var startVolume = 0
    private var maxVolume = 0
    private var stepPx = 1f
    private var appliedSteps = 0

    /** A drag on [view] changes the volume from now: [controller]'s where it plays remotely, else the music stream's. */
    @JvmStatic
    fun begin(view: View, controller: MediaController?) {
        val info = controller?.playbackInfo
        if (info != null && info.playbackType == MediaController.PlaybackInfo.PLAYBACK_TYPE_REMOTE) {
            setter = DispatchFunction2(7).also { it.target = controller }
            startVolume = info.currentVolume
            maxVolume = info.maxVolume
        } else {
            val audio = view.context.getSystemService(AudioManager::class.java) ?: return
            setter = DispatchFunction2(8).also { it.target = audio }
            startVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
            maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }
        stepPx = STEP_DP * view.resources.displayMetrics.density
        appliedSteps = 0
    }

    /** The drag is [offset] px right (negative: left) of where it began: the volume follows by whole steps. */
    @JvmStatic
    fun onDrag(offset: Float) {
        val steps = (offset / stepPx).toInt()
        if (steps == appliedSteps) return
        appliedSteps = steps
        DispatchFunction1(11).invoke(steps)
    }

    /** The volume [step]s above (negative: below) the drag's start volume, within the target's range. */
    @JvmStatic
    fun onVolumeStep(step: Int): Any {
        setter?.invoke((startVolume + step).coerceIn(0, maxVolume))
        return Unit
    }

    @JvmStatic
    fun setControllerVolume(controller: MediaController, volume: Int): Any {
        controller.setVolumeTo(volume, AudioManager.FLAG_SHOW_UI)
        return Unit
    }

    @JvmStatic
    fun setStreamVolume(audio: AudioManager, volume: Int): Any {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI)
        return Unit
    }
}
