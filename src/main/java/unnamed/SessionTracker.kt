package unnamed

import android.media.session.MediaController

/** Told by MediaSessionsListener (kinds other than 0) of the active sessions, with the start it belongs to. */
interface SessionTracker {
    fun update(sessions: List<MediaController>, time: Long)
}
