package unnamed

import android.content.ComponentName
import android.content.Context
import android.service.notification.NotificationListenerService
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService
import kotlinx.coroutines.launch

object LiveLyricServiceStarter {
    /**
     * The system binds a notification listener itself once the user has enabled it; this asks it
     * to bind LiveLyricService again, which creates and connects the service if it is not running.
     * A running one looks at its sessions again, so the song playing shows once a feature is on.
     */
    @JvmStatic
    fun start(context: Context) {
        NotificationListenerService.requestRebind(ComponentName(context, LiveLyricService::class.java))
        LiveLyricService.instance?.let { service -> service.scope.launch { service.metadataSource.refreshSessions() } }
    }
}
