package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState

/**
 * The callback MetadataSource registers on the followed controllers: any change of track or
 * playback state republishes the preferred controller, and a destroyed session refreshes the list.
 */
class MetadataFlowCollector(private val source: MetadataSource) : MediaController.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        source.publishMetadata(MetadataSource.pickActiveController(source))
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        source.publishMetadata(MetadataSource.pickActiveController(source))
    }

    override fun onSessionDestroyed() {
        source.refreshSessions()
    }
}
