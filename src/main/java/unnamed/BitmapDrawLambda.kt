/*
 * Blurs the cache entry's bitmap to the two IntState values, or falls back to the placeholder
 * bitmap, and returns null when neither exists. The chosen cover is set on a BitmapPosterRenderer,
 * which target.createPosterBitmap receives as its Canvas draw callback together with the
 * placeholder's drawable and the rounded flag.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.runtime.IntState
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a poster bitmap from a blurred copy of the cached bitmap, or from the placeholder bitmap
 * when no blur was made. completion is the unused slot of the compiled lambda.
 */
class BitmapDrawLambda(
    @JvmField val request: ImageCacheEntry,
    @JvmField val placeholderData: LoadedResult,
    @JvmField val target: Bitmap,
    @JvmField val rounded: Boolean,
    @JvmField val widthTarget: IntState,
    @JvmField val heightTarget: IntState,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val sourceBitmap = this.request.bitmap
        var blurred: Bitmap? = null
        if (sourceBitmap != null) {
            val blurRadius = this.widthTarget.intValue
            val heightValue = this.heightTarget.intValue
            blurred = sourceBitmap.blurBackground(blurRadius, heightValue)
        } else {
            blurred = null
        }

        val placeholder = this.placeholderData
        // The blurred copy takes priority over placeholder.bitmap; with both null, no poster is
        // built.
        val coverBitmap = blurred ?: placeholder.bitmap ?: return null

        var poster: Bitmap
        try {
            val source = this.target
            val foregroundDrawable: Drawable? = placeholder.drawable
            val isRound = this.rounded
            val painter = BitmapPosterRenderer(1)
            painter.bitmap = coverBitmap
            // Keeps the store of painter.bitmap ordered before any later store that hands painter
            // to the poster code.
            VarHandle.storeStoreFence()
            @Suppress("UNCHECKED_CAST")
            poster = source.createPosterBitmap(foregroundDrawable, isRound, painter as Canvas.(Int, Int) -> Unit)
        } finally {
            // Runs even when createPosterBitmap throws, and only the copy made here is recycled,
            // never the placeholder bitmap.
            blurred?.recycle()
        }

        return poster
    }
}
