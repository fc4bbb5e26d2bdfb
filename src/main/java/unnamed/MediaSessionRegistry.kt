package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.content.Context
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * The active media sessions as the first commit's MediaSessionCallback and
 * MediaSessionsChangedListener follow them: one callback on each session, each session's track
 * fingerprint, and a [listener] told on the main thread when a session changes.
 */
object MediaSessionRegistry {
    /** Told of a session's change by its key (package and session token). */
    interface Listener {
        /** The session's metadata, playback or life changed. */
        fun onSessionChanged(sessionKey: String)

        /** The session plays another track (its fingerprint changed). */
        fun onTrackChanged(sessionKey: String)
    }

    @JvmField
    val lock = Any()

    /** Each session's track fingerprint, by session key. */
    @JvmField
    val fingerprints = HashMap<String, String>()

    /** The callback registered on each active session. */
    @JvmField
    val callbacks = HashMap<MediaSession.Token, MediaSessionCallback>()

    @Volatile
    @JvmField
    var listener: Listener? = null

    @JvmField
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    /** The session manager the registry listens to, once started. */
    @Volatile
    @JvmField
    var manager: MediaSessionManager? = null

    @JvmField
    val sessionsListener = MediaSessionsChangedListener()

    /**
     * Listens to [context]'s active sessions (LambdaDispatcher3 7 adds the listener on the main
     * thread) and follows those active now.
     */
    @JvmStatic
    fun start(context: Context) {
        val sessions = context.getSystemService(MediaSessionManager::class.java) ?: return
        manager = sessions
        mainHandler.value.post(LambdaDispatcher3(7).also { it.target = sessions }::invoke)
        runCatching { sessions.getActiveSessions(null) }.onSuccess(::updateActiveSessions)
    }

    /** The position now (ms): the last reported one, advanced since its report while playing; 0 without a state. */
    @JvmStatic
    fun currentPosition(state: PlaybackState?): Long {
        if (state == null) return 0L
        if (state.state != PlaybackState.STATE_PLAYING) return state.position
        return state.position + ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong()
    }

    /** The key of [controller]'s session: its package and token. */
    @JvmStatic
    fun sessionKey(controller: MediaController): String = "${controller.packageName}#${controller.sessionToken.hashCode()}"

    /**
     * Follows [controllers]: a callback on each new session (its track read at once), none left on
     * a session that went.
     */
    @JvmStatic
    fun updateActiveSessions(controllers: List<MediaController>) {
        val added = ArrayList<Pair<MediaController, MediaSessionCallback>>()
        val gone = ArrayList<MediaSessionCallback>()
        synchronized(lock) {
            val tokens = controllers.map { it.sessionToken }.toSet()
            callbacks.keys.filter { it !in tokens }.forEach { token ->
                callbacks.remove(token)?.let { gone.add(it); fingerprints.remove(it.sessionKey) }
            }
            controllers.filter { it.sessionToken !in callbacks }.forEach { controller ->
                val callback = MediaSessionCallback(controller, sessionKey(controller), controller.sessionToken)
                callbacks[controller.sessionToken] = callback
                added.add(controller to callback)
            }
        }
        gone.forEach { it.controller.unregisterCallback(it); notifySessionChanged(it.sessionKey) }
        added.forEach { (controller, callback) ->
            controller.registerCallback(callback, mainHandler.value)
            callback.onMetadataChanged(controller.metadata)
        }
    }

    /** Tells the listener, on the main thread, that the session [sessionKey] changed. */
    @JvmStatic
    fun notifySessionChanged(sessionKey: String) {
        val target = listener ?: return
        mainHandler.value.post { target.onSessionChanged(sessionKey) }
    }

    /** The track a session's metadata names. */
    @JvmStatic
    fun readTrackInfo(metadata: MediaMetadata): MetadataSnapshot = MetadataSnapshot().apply {
        mediaId = metadata.getString(MediaMetadata.METADATA_KEY_MEDIA_ID).orEmpty()
        title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE).orEmpty()
        artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST).orEmpty()
        album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM).orEmpty()
        durationMs = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
        artworkUri = metadata.getString(MediaMetadata.METADATA_KEY_ART_URI) ?: metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI)
    }

    /** A name as fingerprints compare it: trimmed, lower case. */
    @JvmStatic
    fun normalize(value: String?): String = value.orEmpty().trim().lowercase()

    /** A track's fingerprint from its names and length; null when it has no title. */
    @JvmStatic
    fun buildFingerprint(sessionKey: String, mediaId: String?, title: String?, artist: String?, album: String?, durationMs: Long): String? {
        val name = normalize(title)
        if (name.isEmpty()) return null
        return listOf(sessionKey.trim(), normalize(mediaId), name, normalize(artist), normalize(album), durationMs.toString()).joinToString("\u0000")
    }
}
