package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The lyrics image preview: the share poster of the sample card on the picked background, drawn
 * again when the background (its id), the blur, the brightness or the QR flag changes. The
 * first commit's ImageHolder, ImageValue, AnimatedSize, ObservableState and ImageLogger are the
 * built LoadedResult, ImageCacheEntry, MutableIntState, MutableState and LyricsImageCache.
 */
class BitmapLoadTask(
    private val holder: LoadedResult?,
    private val loopState: MutableState<Any?>,
    private val phaseState: MutableIntState,
    private val maskTransition: MutableIntState,
    private val contentColor: Boolean,
    private val bitmapState: MutableState<List<Any?>?>,
    private val contentRect: MutableState<Any?>,
) {
    suspend fun run() {
        val image = loopState.value as ImageCacheEntry? ?: return
        if (holder == null) return
        val bitmap = holder.card ?: return
        val task = listOf(
            image.id,
            phaseState.intValue,
            maskTransition.intValue,
            contentColor,
        )
        // The key holds the image id, both animated sizes as ints, and contentColor. An unchanged
        // key means the stored bitmap already matches, so no redraw is done.
        if (task == bitmapState.value) return
        val result = withContext(
            Dispatchers.Default,
            BitmapDrawLambda(image, holder, bitmap, contentColor, phaseState, maskTransition, null),
        ) as Bitmap? ?: return
        // Result is stored before the key. A null render leaves the old key in place, so the next
        // run tries again.
        contentRect.value = result
        bitmapState.value = task
        LyricsImageCache.INSTANCE.put(task, "image", result)
    }
}
