package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.lang.invoke.VarHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a poster bitmap from a blurred copy of the cached bitmap, or from the placeholder bitmap
 * when no blur was made.
 */
class BitmapDrawLambda(
    @JvmField val request: ImageCacheEntry,
    @JvmField val placeholderData: LoadedResult,
    @JvmField val target: Bitmap,
    @JvmField val rounded: Boolean,
    @JvmField val widthTarget: ParcelableIntState,
    @JvmField val heightTarget: ParcelableIntState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val widthTarget = this.widthTarget
        val heightTarget = this.heightTarget
        return BitmapDrawLambda(
            this.request,
            this.placeholderData,
            this.target,
            this.rounded,
            widthTarget,
            heightTarget,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as BitmapDrawLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        COROUTINE_SUSPENDED
        val sourceBitmap = this.request.bitmap
        var blurred: Bitmap? = null
        if (sourceBitmap != null) {
            val blurRadius = this.widthTarget.getIntValue()
            val heightValue = this.heightTarget.getIntValue()
            blurred = LyricsPosterKt.blurBitmap(sourceBitmap, blurRadius, heightValue)
        } else {
            blurred = null
        }

        val placeholder = this.placeholderData
        // Prefers the blurred bitmap, then the placeholder bitmap; with neither, the result is
        // null and no poster is drawn.
        val coverBitmap = blurred ?: placeholder.bitmap ?: return null

        var poster: Bitmap
        try {
            val source = this.target
            val foregroundDrawable: Drawable? = placeholder.drawable
            val isRound = this.rounded
            val painter = CoverPainter(1)
            painter.bitmap = coverBitmap
            // Orders the painter's bitmap store before the painter is passed on.
            VarHandle.storeStoreFence()
            poster = LyricsPosterKt.createPosterBitmap(source, foregroundDrawable, isRound, painter)
        } finally {
            // Only the bitmap made by this block is recycled, even if drawing throws; the
            // placeholder bitmap is left alone.
            blurred?.recycle()
        }

        return poster
    }
}
