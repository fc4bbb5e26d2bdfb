package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
        }
        // Modes 1 (the service's screen poll) and 2 (the device name) are in
        // src/main/java/unnamed/LyricsLoadingLambda.kt.
        return Unit
    }
}
