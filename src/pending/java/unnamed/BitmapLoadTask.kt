package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoadTask(
    private val holder: ImageHolder?,
    private val loopState: ObservableState<Any?>,
    private val phaseState: AnimatedSize,
    private val maskTransition: AnimatedSize,
    private val contentColor: Boolean,
    private val bitmapState: ObservableState<List<Any?>?>,
    private val contentRect: ObservableState<Any?>,
) {
    suspend fun run() {
        val image = loopState.value as ImageValue? ?: return
        if (holder == null) return
        val bitmap = holder.bitmap ?: return
        val task = listOf(
            image.id,
            phaseState.getIntValue(),
            maskTransition.getIntValue(),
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
        ImageLogger.INSTANCE.record("image", task, result)
    }
}
