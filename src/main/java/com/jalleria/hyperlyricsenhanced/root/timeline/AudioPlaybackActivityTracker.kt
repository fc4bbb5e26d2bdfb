package com.jalleria.hyperlyricsenhanced.root.timeline

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.LambdaWrapper
import unnamed.TrackerCallback

/**
 * Whether media audio plays on the device now, from the audio playback configurations, and when
 * it last started; its listeners hear each change on [handler]'s thread.
 */
class AudioPlaybackActivityTracker(private val context: Context, private val handler: Handler = Handler(Looper.getMainLooper())) {
    interface Listener {
        fun onAudioActivityChanged(audible: Boolean)
    }

    // The first commit's TrackerCallback builds them on first use: 0 the audio manager, 1 its callback.
    @Suppress("UNCHECKED_CAST")
    private val audioManager by lazy(TrackerCallback(0).also { it.tracker = this } as () -> AudioManager?)
    @Suppress("UNCHECKED_CAST")
    private val callback by lazy(TrackerCallback(1).also { it.tracker = this } as () -> AudioManager.AudioPlaybackCallback)

    private val listeners = CopyOnWriteArrayList<Listener>()

    @Volatile
    var audible = false
        private set

    /** When media audio last started (elapsed realtime, ms), or null. */
    @Volatile
    var audioStartedAtMs: Long? = null
        private set

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun start() {
        val manager = audioManager ?: return
        LambdaWrapper(7).also { it.target = manager; it.payload = callback }.invoke()
        update(manager.activePlaybackConfigurations)
    }

    fun stop() {
        audioManager?.unregisterAudioPlaybackCallback(callback)
    }

    private fun update(configurations: List<AudioPlaybackConfiguration>) {
        val now = configurations.any { it.audioAttributes.usage == AudioAttributes.USAGE_MEDIA }
        if (now == audible) return
        audible = now
        if (now) audioStartedAtMs = SystemClock.elapsedRealtime()
        listeners.forEach { it.onAudioActivityChanged(now) }
    }

    companion object {
        @JvmStatic
        fun lazyPrimary(tracker: AudioPlaybackActivityTracker): AudioManager? = tracker.context.getSystemService(AudioManager::class.java)

        @JvmStatic
        fun lazySecondary(tracker: AudioPlaybackActivityTracker): AudioManager.AudioPlaybackCallback = object : AudioManager.AudioPlaybackCallback() {
            override fun onPlaybackConfigChanged(configs: List<AudioPlaybackConfiguration>) = tracker.update(configs)
        }

        /** Registers [callback] on [manager], called on the main thread. */
        @JvmStatic
        fun attachCallback(manager: AudioManager, callback: AudioManager.AudioPlaybackCallback): Any {
            manager.registerAudioPlaybackCallback(callback, Handler(Looper.getMainLooper()))
            return Unit
        }
    }
}
