package unnamed

import android.media.session.MediaController
import android.media.session.PlaybackState

/** The callback a [MediaControllerHolder] keeps on the session it follows: the session's playback state. */
class MediaCallback(private val holder: MediaControllerHolder) : MediaController.Callback() {
    override fun onPlaybackStateChanged(state: PlaybackState?) {
        holder.state = state
    }

    override fun onSessionDestroyed() {
        holder.state = null
    }
}
