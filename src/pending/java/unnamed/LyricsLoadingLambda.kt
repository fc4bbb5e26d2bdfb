package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Bitmap
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class LyricsLoadingLambda private constructor(
    val mode: Int,
    var handle: Boolean = false,
    var receiver: Int = 0,
    var block: Any? = null,
    val owner: Any? = null
) : suspend (CoroutineScope) -> Any? {
    constructor(receiver: Int, bitmap: Bitmap, carrier: ImageHolder, handle: Boolean) :
        this(0, handle, receiver, bitmap, carrier)

    constructor(service: LiveLyricService) : this(1, owner = service)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                val bitmap = block as Bitmap
                val carrier = owner as ImageHolder
                val initialZoom = carrier.drawable
                // The receiver number reaches rendering only through the RenderLambda it is set
                // on.
                val fn = createPosterBitmap(bitmap, initialZoom, handle, RenderLambda(2).apply { value = receiver })
                return fn
            }
            1 -> {
                val service = owner as LiveLyricService
                val coroutineScope = scope
                // Polls the service state and refreshes the notification whenever it changes.
                var lastState = SystemUtils.isScreenOn(service)
                // The loop stops once the scope is cancelled; the delay also throws on
                // cancellation.
                while (coroutineScope.isActive) {
                    val nextState = SystemUtils.isScreenOn(service)
                    // The notification is refreshed only on a change, at most once per 500 ms
                    // tick.
                    if (nextState != lastState) {
                        service.notificationPresenter.updateAodNotification(MediaStateHolder.getCurrentState())
                    }
                    delay(500L)
                    // nextState was sampled before the delay, so a change during the delay is
                    // caught on the next tick.
                    lastState = nextState
                }
                return Unit
            }
        }
        // Mode 2 (the device name) is in src/main/java/unnamed/LyricsLoadingLambda.kt.
        return Unit
    }
}
