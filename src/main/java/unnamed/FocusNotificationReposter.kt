/*
 * Reposts a notification under a new id once a 400 ms delay has passed, and only if the host's
 * lastSignature still equals tag, reposting is not suppressed, the full-screen AOD setting is off,
 * and oldId is no longer among the active notifications. It then cancels ids 2004 and 2005, posts
 * through host.notifySafely and stores the new id on the host. run is a suspend function, so it
 * must be called from a coroutine.
 */
package unnamed

import android.app.Notification
import com.jalleria.hyperlyricsenhanced.root.ClassicAodFocusNotificationPolicy
import com.jalleria.hyperlyricsenhanced.root.FullScreenAodSetting
import kotlinx.coroutines.delay

internal class FocusNotificationReposter(
    private val tag: String,
    private val host: NotificationHost,
    private val oldId: Int,
    private val song: String,
    private val notification: Notification
) {

    suspend fun run() {
        delay(400)
        val appContext = host.service

        // If lastSignature changed during the delay, this reposter stops, so only the one whose
        // tag still matches goes on.
        if (tag != host.lastSignature) {
            return
        }

        if (FocusNotifCanvasBitmapProvider.isRepostSuppressed(appContext) || FullScreenAodSetting.isActive(appContext)) {
            return
        }

        // True while the old notification is still posted
        val removed = runCatching {
            val manager = host.getNotificationManager()
            manager.activeNotifications.any { it.id == oldId }
        }

        // Returns both when active notifications cannot be read and when oldId is still shown.
        if (removed.isFailure || removed.getOrNull() == true) {
            return
        }

        // The policy picks the new id from oldId and the pair 2004 and 2005.
        val newId = ClassicAodFocusNotificationPolicy.nextNotificationId(
            oldId,
            2004,
            2005
        )
        val manager = host.getNotificationManager()
        try {
            // Both ids are cancelled so that only the new post remains, and a failed cancel is
            // ignored so the post still happens.
            manager.cancel(2004)
            manager.cancel(2005)
        } catch (e: Exception) {
        }
        host.notifySafely(newId, notification)
        host.notificationId = newId
    }
}
