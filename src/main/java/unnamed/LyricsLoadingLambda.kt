/*
 * A suspend block, run with a CoroutineScope, whose behaviour is chosen by the mode that each
 * constructor sets. The fields block and owner hold different types in each mode and are cast back
 * in invoke. Mode 0 renders a poster bitmap. Mode 1 loops while the scope is active, watching the
 * screen state. Mode 2 loads a string on the IO dispatcher and publishes it into a state holder.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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
    /** The first commit's ImageHolder is the built LoadedResult (see BitmapLoadTask). */
    constructor(receiver: Int, bitmap: Bitmap, carrier: LoadedResult, handle: Boolean) :
        this(0, handle, receiver, bitmap, carrier)

    constructor(service: LiveLyricService) : this(1, owner = service)

    constructor(handle: Boolean, context: Context, stateHolder: MutableState<Any?>) :
        this(2, handle, block = context, owner = stateHolder)

    /**
     * Returns the poster bitmap in mode 0 and Unit otherwise. A block or owner of the wrong type
     * for the mode fails with a ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                val bitmap = block as Bitmap
                val carrier = owner as LoadedResult
                val initialZoom = carrier.drawable
                @Suppress("UNCHECKED_CAST")
                val fn = bitmap.createPosterBitmap(initialZoom, handle, RenderLambda(2).apply { value = receiver } as Canvas.(Int, Int) -> Unit)
                return fn
            }
            1 -> {
                val service = owner as LiveLyricService
                val coroutineScope = scope
                // Polls the service state and refreshes the notification whenever it changes.
                var lastState = SystemUtils.isScreenOn(service)
                // The loop ends only when the scope is cancelled. Each pass compares against the
                // previous reading, taken about 500 ms earlier, so each change triggers one
                // notification update.
                while (coroutineScope.isActive) {
                    val nextState = SystemUtils.isScreenOn(service)
                    if (nextState != lastState) {
                        service.notificationPresenter.updateAodNotification(MediaStateHolder.getCurrentState())
                    }
                    delay(500L)
                    lastState = nextState
                }
                return Unit
            }
            else -> {
                if (!handle) return Unit

                val context = block as Context
                val default = Dispatchers.IO
                val exportSettings = SettingsExportCoroutine(context, 4)
                // invoke suspends until this call returns. A null or blank result leaves the state
                // holder unchanged.
                val imported = withContext(default) {
                    exportSettings.run() as String?
                }

                @Suppress("UNCHECKED_CAST")
                val stateHolder = owner as MutableState<Any?>
                if (imported != null && imported.isNotBlank()) {
                    stateHolder.value = imported
                }

                return Unit
            }
        }
    }
}
