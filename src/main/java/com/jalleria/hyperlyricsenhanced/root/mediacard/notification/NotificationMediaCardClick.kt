/*
 * Replays a tap on the native player view of the notification media card that matches a package
 * and session token. Each controller in the shared states map becomes a MediaCardClickTarget
 * through its NativeApi. selectMediaCardClickTarget then picks one, and that target's click
 * listener runs. Any failure yields false.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.media.session.MediaSession
import android.os.Looper
import android.view.View

object NotificationMediaCardClick {

    fun launch(packageName: String, token: MediaSession.Token?): Boolean {
        return click(packageName, token, "native_notification_click", ::playerViewOf)
    }

    private fun click(
        packageName: String,
        token: MediaSession.Token?,
        logReason: String,
        selectView: (NativeApi, Any) -> View?,
    ): Boolean {
        // Off the main thread it returns false without touching any view.
        if (Looper.myLooper() != Looper.getMainLooper()) return false
        return runCatching {
            val targets = synchronized(NotificationMediaAodLyricHooker.states) {
                NotificationMediaAodLyricHooker.states.keys.toList()
            }.mapNotNull { controller ->
                val api = NotificationMediaAodLyricHooker.resolveApi(controller.javaClass.classLoader)
                // Controllers whose API or media data cannot be resolved are left out of the
                // candidates.
                val mediaData = api?.getMediaData(controller) ?: return@mapNotNull null
                val holder = api.getHolder(controller) ?: return@mapNotNull null
                // Views without a click listener are dropped, because callOnClick would do nothing
                // for them.
                val playerView = selectView(api, holder)?.takeIf { it.hasOnClickListeners() } ?: return@mapNotNull null
                MediaCardClickTarget(
                    api.packageName(mediaData),
                    api.mediaSessionToken(controller),
                    playerView,
                )
            }
            val targetView = selectMediaCardClickTarget(targets, packageName, token) ?: return false
            return targetView.callOnClick()
        }.getOrDefault(false)
    }

    private fun playerViewOf(api: NativeApi, holder: Any): View? = api.getPlayer(holder)
}
