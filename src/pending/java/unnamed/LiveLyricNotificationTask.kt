package unnamed

import android.app.Notification
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The receiver and payload types depend on kind. A pair that does not match its kind throws
 * ClassCastException at the cast.
 */
class LiveLyricNotificationTask(
    private val kind: Int,
    private val time: Long,
    private val receiver: Any,
    private val payload: Any
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val operation =
                    (payload as LyricUpdateState).scopeCallback
                operation(scope, Size.of(time))
            }
            1 -> {
                val operation = receiver as suspend (Long, CallbackScope) -> Unit
                operation(
                    time,
                    CallbackScope(payload as CallbackTarget, false)
                )
            }
            2 -> {
                val controller = receiver as LyricNotificationController
                val service: LiveLyricService = controller.service
                val lock: IslandState = controller.islandState
                // The lock is released in finally, so it is freed even if the Main-thread
                // notification update or the delay throws.
                lock.acquire()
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
                    lock.release(null)
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 treats time as the animation's target index.
                val anim = receiver as AnimData
                anim.anim.animateTo(
                    Index.of(time),
                    (payload as Frame).animationSpec
                )
            }
        }
    }
}
