package unnamed

import android.content.ComponentName
import android.content.Context
import android.service.notification.NotificationListenerService
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService

object LiveLyricServiceStarter {
    /**
     * The system binds a notification listener itself once the user has enabled it; this asks it
     * to bind LiveLyricService again, which creates and connects the service if it is not running.
     */
    @JvmStatic
    fun start(context: Context) {
        NotificationListenerService.requestRebind(ComponentName(context, LiveLyricService::class.java))
    }
}
