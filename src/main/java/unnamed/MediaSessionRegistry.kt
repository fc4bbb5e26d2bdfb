package unnamed

import android.media.session.PlaybackState
import android.os.SystemClock

/** What MediaSessionMapper reads of a player's session, which the first commit does not hold. */
object MediaSessionRegistry {
    /** The position now (ms): the last reported one, advanced since its report while playing; 0 without a state. */
    @JvmStatic
    fun currentPosition(state: PlaybackState?): Long {
        if (state == null) return 0L
        if (state.state != PlaybackState.STATE_PLAYING) return state.position
        return state.position + ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong()
    }
}
