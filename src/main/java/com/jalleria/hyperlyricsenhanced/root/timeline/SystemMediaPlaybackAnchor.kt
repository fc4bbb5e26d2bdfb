package com.jalleria.hyperlyricsenhanced.root.timeline

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.MediaSessionRegistry
import unnamed.PlaybackAnchorCall
import unnamed.SessionsChangeListener

/**
 * SystemUI's view of the media session playing now (the playing one, else the first active one):
 * its track from the session's metadata, its playback position and controls, and whether a
 * session is there at all.
 */
class SystemMediaPlaybackAnchor(private val context: Context) {
    interface Listener {
        fun onTrackChanged(track: TrackIdentity?)
        fun onTrackMetadataRefreshed(track: TrackIdentity)
        fun onPlaybackStateChanged(isPlaying: Boolean)
        fun onSessionValidityChanged(usable: Boolean)
    }

    @Volatile
    var currentTrack: TrackIdentity? = null
        private set

    @Volatile
    var sessionUsable = false
        private set

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var controller: MediaController? = null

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

    private fun playbackState(packageName: String?): PlaybackState? {
        val followed = controller
        if (packageName == null || followed?.packageName == packageName) return followed?.playbackState
        return runCatching { context.getSystemService(MediaSessionManager::class.java)?.getActiveSessions(null) }
            .getOrNull()?.firstOrNull { it.packageName == packageName }?.playbackState
    }

    /** The followed session's controls, for the island's touch actions. */
    fun transportControls(): MediaController.TransportControls? = controller?.transportControls

    /** The session followed now, or null. */
    fun controller(): MediaController? = controller

    fun start() {
        val manager = sessionManager ?: return
        manager.addOnActiveSessionsChangedListener(sessionsListener, null)
        follow(pick(manager.getActiveSessions(null)))
    }

    fun stop() {
        sessionManager?.removeOnActiveSessionsChangedListener(sessionsListener)
        follow(null)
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
    }

    private fun update() {
        val session = controller
        val metadata = session?.metadata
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
        @JvmStatic
        fun buildPrimaryValue(anchor: SystemMediaPlaybackAnchor): MediaSessionManager? =
            anchor.context.getSystemService(MediaSessionManager::class.java)

        @JvmStatic
        fun buildSecondaryValue(anchor: SystemMediaPlaybackAnchor) = SessionsChangeListener().also { it.anchor = anchor }

        @JvmStatic
        fun buildTertiaryValue(anchor: SystemMediaPlaybackAnchor): MediaController.Callback = anchor.ControllerCallback()

        /** SessionsChangeListener's call: the active sessions changed, so the anchor follows the one now playing. */
        @JvmStatic
        fun handleSessions(anchor: SystemMediaPlaybackAnchor, key: Any?, sessions: List<MediaController>?) {
            anchor.follow(anchor.pick(sessions.orEmpty()))
        }
    }
}
