package com.jalleria.hyperlyricsenhanced.root.timeline

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.ControllerCallbackTask
import unnamed.DispatchFunction
import unnamed.MediaSessionMapper
import unnamed.MediaSessionRegistry
import unnamed.MultiActionFunction2
import unnamed.PlaybackAnchorCall
import unnamed.SessionsChangeListener
import unnamed.TaskInvoker

/**
 * SystemUI's view of the media session playing now: while media audio plays, the one that
 * AudibleSessionSelectionPolicy picks from each session's audible times; else the playing one,
 * else the first active one. Its track from the session's metadata, its playback position and
 * controls, and whether a session is there at all.
 */
class SystemMediaPlaybackAnchor(private val context: Context) {
    interface Listener {
        fun onTrackChanged(track: TrackIdentity?)
        fun onTrackMetadataRefreshed(track: TrackIdentity)
        fun onPlaybackStateChanged(isPlaying: Boolean)
        fun onSessionValidityChanged(usable: Boolean)
        /** An active session's playback changed, whether followed or not. */
        fun onSessionPlaybackChanged() = Unit
    }

    @Volatile
    var currentTrack: TrackIdentity? = null
        private set

    @Volatile
    var sessionUsable = false
        private set

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var controller: MediaController? = null

    private val handler = Handler(Looper.getMainLooper())
    private val audio = AudioPlaybackActivityTracker(context, handler)
    private var sessions: List<MediaController> = emptyList()
    // Per session token: when it was last audible and when its audio last started (elapsed ms).
    private val lastAudibleAtMs = HashMap<MediaSession.Token, Long>()
    private val audioStartedAtMs = HashMap<MediaSession.Token, Long>()
    private var audibleTokens = emptySet<MediaSession.Token>()
    // Each active session's callback, and what start() undoes at stop().
    private val controllerCallbacks = mutableListOf<() -> Any?>()
    private val disposers = mutableListOf<() -> Any?>()
    // Chooses again once a silent held session may yield.
    private val reselect = Runnable { select() }

    private inner class ControllerCallback : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) = update()

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            listeners.forEach { it.onPlaybackStateChanged(state?.state == PlaybackState.STATE_PLAYING) }
        }

        override fun onSessionDestroyed() = follow(null)
    }

    // The first commit's PlaybackAnchorCall builds them on first use: 0 the session manager,
    // 1 the sessions listener, 2 the followed controller's callback.
    @Suppress("UNCHECKED_CAST")
    private val sessionManager by lazy(PlaybackAnchorCall(0).also { it.anchor = this } as () -> MediaSessionManager?)
    @Suppress("UNCHECKED_CAST")
    private val sessionsListener by lazy(PlaybackAnchorCall(1).also { it.anchor = this } as () -> SessionsChangeListener)
    @Suppress("UNCHECKED_CAST")
    private val callback by lazy(PlaybackAnchorCall(2).also { it.anchor = this } as () -> MediaController.Callback)

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * The playback position now (ms) of [packageName]'s session (the followed session when null),
     * advanced from its last report while playing.
     */
    fun positionMs(packageName: String? = null): Long? {
        val state = playbackState(packageName) ?: return null
        return MediaSessionRegistry.currentPosition(state)
    }

    /** The playback speed of [packageName]'s session (the followed session when null), 0 unless it plays. */
    fun playbackSpeed(packageName: String? = null): Float =
        playbackState(packageName)?.takeIf { it.state == PlaybackState.STATE_PLAYING }?.playbackSpeed ?: 0f

    private fun playbackState(packageName: String?): PlaybackState? = controller(packageName)?.playbackState

    /** [packageName]'s session (the session followed now when null), or null. */
    fun controller(packageName: String? = null): MediaController? {
        val followed = controller
        if (packageName == null || followed?.packageName == packageName) return followed
        return runCatching { context.getSystemService(MediaSessionManager::class.java)?.getActiveSessions(null) }
            .getOrNull()?.firstOrNull { it.packageName == packageName }
    }

    fun start() {
        val manager = sessionManager ?: return
        manager.addOnActiveSessionsChangedListener(sessionsListener, null)
        disposers += MultiActionFunction2(15).also { it.receiver = sessionsListener; it.argument = this }
        val audioListener = `SystemMediaPlaybackAnchor$start$audio$1`(this)
        audio.addListener(audioListener)
        audio.start()
        disposers += MultiActionFunction2(16).also { it.receiver = audioListener; it.argument = this }
        disposers += MultiActionFunction2(14).also { it.receiver = reselect; it.argument = this }
        refresh(this, null, manager.getActiveSessions(null))
    }

    fun stop() {
        disposers.forEach { it() }
        disposers.clear()
        refreshControllers(emptyList())
        follow(null)
    }

    private fun refreshControllers(next: List<MediaController>) {
        controllerCallbacks.forEach { it() }
        controllerCallbacks.clear()
        sessions = next
        for (session in next) {
            val callback = `SystemMediaPlaybackAnchor$refreshControllers$1$callback$1`(this, session)
            session.registerCallback(callback, handler)
            controllerCallbacks += ControllerCallbackTask(0).also { it.anchor = this; it.listener = session; it.callback = callback }
        }
    }

    /** A session is audible while it plays and media audio is heard. */
    private fun isAudible(session: MediaController): Boolean =
        audio.audible && session.playbackState?.state == PlaybackState.STATE_PLAYING

    /** Notes which sessions are audible now, then chooses the session to follow. */
    private fun select(nowMs: Long = SystemClock.elapsedRealtime()) {
        val audible = sessions.filter(::isAudible).map { it.sessionToken }.toSet()
        // Sessions audible now, or until now, were last audible now.
        for (token in audible + audibleTokens) lastAudibleAtMs[token] = nowMs
        for (token in audible - audibleTokens) audioStartedAtMs[token] = nowMs
        audibleTokens = audible
        val held = controller?.takeIf { followed -> sessions.any { it.sessionToken == followed.sessionToken } }
        val selection = AudibleSessionSelectionPolicy.select(
            sessions = sessions,
            keyOf = { it.sessionToken },
            heldKey = held?.sessionToken,
            inMusicCatalog = { !it.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE).isNullOrEmpty() },
            audioAvailable = true,
            isAudible = ::isAudible,
            lastAudibleAtMs = { lastAudibleAtMs[it.sessionToken] },
            audioStartedAtMs = { audioStartedAtMs[it.sessionToken] },
            nowMs = nowMs,
            silentHoldYieldMs = SILENT_HOLD_YIELD_MS,
            freshStartWindowMs = FRESH_START_WINDOW_MS,
        )
        // Without a choice the policy leaves the held session while media audio plays; with no
        // audio heard, the playing session, else the first one, is followed.
        follow(selection?.selected ?: if (audio.audible && held != null) held else pick(sessions))
        handler.removeCallbacks(reselect)
        // A silent held session yields to an audible one once it has been silent long enough.
        if (held != null && held.sessionToken !in audible && audible.isNotEmpty()) handler.postDelayed(reselect, SILENT_HOLD_YIELD_MS)
    }

    private fun pick(sessions: List<MediaController>): MediaController? =
        sessions.firstOrNull { it.playbackState?.state == PlaybackState.STATE_PLAYING } ?: sessions.firstOrNull()

    private fun follow(next: MediaController?) {
        if (next?.sessionToken == controller?.sessionToken) return
        controller?.unregisterCallback(callback)
        controller = next
        next?.registerCallback(callback)
        if (sessionUsable != (next != null)) {
            sessionUsable = next != null
            listeners.forEach { it.onSessionValidityChanged(sessionUsable) }
        }
        update()
        // The session followed now may already play: its callback tells only of later changes.
        listeners.forEach { it.onPlaybackStateChanged(next?.playbackState?.state == PlaybackState.STATE_PLAYING) }
    }

    private fun update() {
        val session = controller
        // The first commit's MediaSessionMapper: the session's title and artist as TrackMatcher recovers them.
        val metadata = session?.metadata?.let { raw -> MediaSessionMapper.buildTrackInfo(session.packageName, raw, session.playbackState)?.let { MediaSessionMapper.applyTrackInfo(raw, it) } ?: raw }
        val track = if (session == null || metadata == null) null else TrackIdentity(
            packageName = session.packageName,
            mediaId = metadata.getString(MediaMetadata.METADATA_KEY_MEDIA_ID),
            title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE).orEmpty(),
            artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST).orEmpty(),
            album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM).orEmpty(),
            durationMs = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION),
        )
        val previous = currentTrack
        currentTrack = track
        when {
            track == previous -> Unit
            track != null && previous != null && track.matches(previous) -> listeners.forEach { it.onTrackMetadataRefreshed(track) }
            else -> listeners.forEach { it.onTrackChanged(track) }
        }
    }

    companion object {
        private const val SILENT_HOLD_YIELD_MS = 3_000L
        private const val FRESH_START_WINDOW_MS = 1_000L

        @JvmStatic
        fun buildPrimaryValue(anchor: SystemMediaPlaybackAnchor): MediaSessionManager? =
            anchor.context.getSystemService(MediaSessionManager::class.java)

        @JvmStatic
        fun buildSecondaryValue(anchor: SystemMediaPlaybackAnchor) = SessionsChangeListener().also { it.anchor = anchor }

        @JvmStatic
        fun buildTertiaryValue(anchor: SystemMediaPlaybackAnchor): MediaController.Callback = anchor.ControllerCallback()

        /** SessionsChangeListener's call: the active sessions changed, so the anchor refreshes them (DispatchFunction's last kind). */
        @JvmStatic
        fun handleSessions(anchor: SystemMediaPlaybackAnchor, key: Any?, sessions: List<MediaController>?) {
            DispatchFunction(29).also { it.firstCapture = anchor; it.secondCapture = sessions.orEmpty(); it.thirdCapture = key }.invoke()
        }

        /** Listens to each active session's playback and chooses the session to follow. */
        @JvmStatic
        fun refresh(anchor: SystemMediaPlaybackAnchor, key: Any?, sessions: List<*>): Any {
            anchor.refreshControllers(sessions.filterIsInstance<MediaController>())
            anchor.select()
            return Unit
        }

        /** A session's playback changed at [atMs]: the choice is made again, and the listeners hear of it (TaskInvoker's last kind). */
        @JvmStatic
        fun onSessionPlayback(anchor: SystemMediaPlaybackAnchor, atMs: Long) {
            anchor.select(atMs)
            anchor.listeners.forEach { it.onSessionPlaybackChanged() }
        }

        /** Media audio started or stopped (MultiActionFunction2 17). */
        @JvmStatic
        fun onAudioChanged(anchor: SystemMediaPlaybackAnchor) = anchor.select()

        @JvmStatic
        fun disposeRunnable(runnable: Runnable, anchor: SystemMediaPlaybackAnchor): Any {
            anchor.handler.removeCallbacks(runnable)
            return Unit
        }

        @JvmStatic
        fun disposeSessionsListener(listener: MediaSessionManager.OnActiveSessionsChangedListener, anchor: SystemMediaPlaybackAnchor): Any {
            anchor.sessionManager?.removeOnActiveSessionsChangedListener(listener)
            return Unit
        }

        @JvmStatic
        fun disposeAudioListener(listener: AudioPlaybackActivityTracker.Listener, anchor: SystemMediaPlaybackAnchor): Any {
            anchor.audio.removeListener(listener)
            anchor.audio.stop()
            return Unit
        }
    }
}
