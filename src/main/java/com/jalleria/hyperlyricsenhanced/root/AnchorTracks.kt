/*
 * Adapts the system media playback anchor to the online fallback coordinator's track view. current
 * and usable are read live from the anchor on each access, and listen registers one anchor
 * listener that turns track changes, metadata refreshes and session validity changes into the same
 * callback.
 */
package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.root.source.MediaSessionOnlineFallbackCoordinator
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity

internal class AnchorTracks(private val anchor: SystemMediaPlaybackAnchor) :
    MediaSessionOnlineFallbackCoordinator.Tracks {

    private var listener: SystemMediaPlaybackAnchor.Listener? = null

    override val current: TrackIdentity?  get() = anchor.currentTrack
    override val usable: Boolean          get() = anchor.sessionUsable

    override fun listen(onChanged: () -> Unit) {
        val l = object : SystemMediaPlaybackAnchor.Listener {
            override fun onTrackChanged(track: TrackIdentity?)          = onChanged()
            override fun onTrackMetadataRefreshed(track: TrackIdentity) = onChanged()
            // Play/pause changes are ignored because they change neither the track nor usability.
            override fun onPlaybackStateChanged(isPlaying: Boolean)     = Unit
            override fun onSessionValidityChanged(usable: Boolean)      = onChanged()
        }
        // Only the latest listener is remembered, so each listen needs an unlisten before the next
        // one.
        listener = l
        anchor.addListener(l)
    }

    override fun unlisten() {
        listener?.let { anchor.removeListener(it) }
        listener = null
    }
}
