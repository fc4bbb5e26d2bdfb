package unnamed

import android.app.Notification
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The receiver and payload types depend on kind. A pair that does not match its kind throws
 * ClassCastException at the cast. Kind 2 (the live lyric service's focus notification post) is
 * here; the other kinds are still in src/pending/java/unnamed/LiveLyricNotificationTask.kt.
 */
class LiveLyricNotificationTask(
    private val kind: Int,
    private val time: Long,
    private val receiver: Any,
    private val payload: Any
) {
    suspend fun run() {
        when (kind) {
            2 -> {
                val controller = receiver as NotificationHost
                val service: LiveLyricService = controller.service
                val lock: Mutex = controller.islandState
                // The lock is released in finally, so it is freed even if the Main-thread
                // notification update or the delay throws.
                lock.lock()
                try {
                    AnimationController.instance.updateState(service, false)
                    withContext(Dispatchers.Main) {
                        LyricServiceTask(
                            controller,
                            payload as Notification,
                            null,
                            7
                        ).run()
                    }
                    // A cancelled wait still falls through to the focus check.
                    try {
                        delay(controller.lastSeenTime)
                    } catch (_: CancellationException) {
                    }
                    // The state is restored only if no newer focus change happened during the
                    // wait. Otherwise the counter has moved past time.
                    if (time == controller.focusCounter) {
                        AnimationController.instance.updateState(service, true)
                    }
                } finally {
                    lock.unlock(null)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
