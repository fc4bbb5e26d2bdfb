/*
 * Handles the notification play/pause broadcast by taking the metadata source's active controller
 * and sending pause or play through its transport controls.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.session.PlaybackState

/**
 * The notifications' play/pause action: pauses the followed player while it plays, else starts
 * it.
 */
class ToggleReceiver(private val host: NotificationHost) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, another action or no active controller ends the call.
        if (intent?.action != ACTION) return
        val controller = MetadataSource.pickActiveController(host.service.metadataSource) ?: return
        // A null playback state counts as not playing, so play is sent.
        if (controller.playbackState?.state == PlaybackState.STATE_PLAYING) {
            controller.transportControls.pause()
        } else {
            controller.transportControls.play()
        }
    }

    companion object {
        const val ACTION = "com.jalleria.hyperlyricsenhanced.ACTION_TOGGLE_PLAYBACK"
    }
}
