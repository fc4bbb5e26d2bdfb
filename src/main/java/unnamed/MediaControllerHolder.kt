package unnamed

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper

/**
 * Follows the playing media session (else the first active one) on [handler]'s thread and keeps
 * its playback state; what failed while listening is kept in [error]. The first commit's
 * MediaSessionsListener, DeferredRunnable and ControllerCleanupFunction0 kinds carry its steps.
 */
class MediaControllerHolder(private val context: Context, @JvmField val handler: Handler = Handler(Looper.getMainLooper())) : SessionTracker {
    @JvmField var controller: MediaController? = null
    @JvmField var callback: MediaCallback? = null
    @JvmField @Volatile var error: Throwable? = null
    @JvmField @Volatile var state: PlaybackState? = null

    /** Counts the starts; sessions reported to an earlier start change nothing. */
    private var starts = 0L
    private var listener: MediaSessionsListener? = null
    private val manager get() = context.getSystemService(MediaSessionManager::class.java)!!

    /** Rethrows what failed while listening, if anything did. */
    @Suppress("UNCHECKED_CAST")
    val rethrowError = ControllerCleanupFunction0(0).also { it.holder = this } as () -> Unit

    /** The followed session's playback state now. */
    @Suppress("UNCHECKED_CAST")
    val playbackState = ControllerCleanupFunction0(3).also { it.holder = this } as () -> PlaybackState?

    fun start() {
        val started = MediaSessionsListener(1).also { it.holder = this; it.time = ++starts }
        listener = started
        try {
            manager.addOnActiveSessionsChangedListener(started, null)
            update(manager.getActiveSessions(null), started.time)
        } catch (e: SecurityException) {
            error = e
        }
    }

    /** Stops following: no update posted before runs, and the session's callback goes. */
    fun stop() {
        starts++
        listener?.let { runCatching { manager.removeOnActiveSessionsChangedListener(it) } }
        listener = null
        ControllerCleanupFunction0(1).also { it.holder = this }.invoke()
        ControllerCleanupFunction0(2).also { it.holder = this }.invoke()
        state = null
    }

    override fun update(sessions: List<MediaController>, time: Long) {
        handler.post(DeferredRunnable(2).also { it.target = this; it.payload = sessions; it.timestamp = time })
    }

    /** On [handler]'s thread: follows the playing session of [sessions] while the start [time] is current. */
    fun applyUpdate(sessions: List<MediaController>, time: Long) {
        if (time != starts) return
        val next = sessions.firstOrNull { it.playbackState?.state == PlaybackState.STATE_PLAYING } ?: sessions.firstOrNull()
        if (next?.sessionToken == controller?.sessionToken) return
        ControllerCleanupFunction0(2).also { it.holder = this }.invoke()
        state = next?.playbackState
        if (next == null) return
        val followed = MediaCallback(this)
        controller = next
        callback = followed
        next.registerCallback(followed, handler)
    }
}
