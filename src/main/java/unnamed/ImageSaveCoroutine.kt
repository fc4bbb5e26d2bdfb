package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import java.io.ByteArrayOutputStream

// Several suspend lambdas in one class; functionId selects the body that runs.
class ImageSaveCoroutine(
    val functionId: Int,
    val instance: Any,
    var nonce: Int,
    val epoch: Int,
) {
    /**
     * Defaults nonce to 0, so body 0 then blurs with a first argument of 0.
     */
    constructor(functionId: Int, instance: Any, epoch: Int) : this(functionId, instance, 0, epoch)

    /** Kind 0 for a context: saves the background with this blur and brightness. */
    constructor(context: Context, blur: Int, brightness: Int) : this(0, context, blur, brightness)

    /** Kind 0's result: whether the background was saved. */
    suspend fun run(): Boolean = invokeSuspend() as Boolean

    /**
     * Only id 0 returns a Boolean. Ids 1, 2 and the rest (Compose's lazy list and scroll jobs) are
     * in src/pending/java/unnamed/ImageSaveCoroutine.kt.
     */
    suspend fun invokeSuspend(): Any = when (functionId) {
        0 -> saveBackground(instance as Context, nonce, epoch)
        else -> Unit
    }

    // Encodes the background bitmap as JPEG and stores it as a remote file of the Xposed service.
    // Returns false when there is no service or bitmap, or when any step fails.
    private fun saveBackground(
        context: Context,
        playbackSeq: Int,
        imageLength: Int,
    ): Boolean {
        // Any exception thrown below, including from check, becomes a false result.
        return runCatching {
            val service = RootApplication.xposedService ?: return false
            val source = context.loadBackgroundBitmap(Int.MAX_VALUE) ?: return false
            val jpeg =
                try {
                    // The nested finally blocks recycle both bitmaps even when blurring or
                    // compression throws.
                    val blurred = source.blurBackground(playbackSeq, imageLength)
                    try {
                        ByteArrayOutputStream().use {
                            // A false return from compress becomes an exception, so nothing is
                            // written and the result is false.
                            check(blurred.compress(Bitmap.CompressFormat.JPEG, 92, it))
                            it.toByteArray()
                        }
                    } finally {
                        blurred.recycle()
                    }
                } finally {
                    source.recycle()
                }
            val fileName = "hle-asset-applemusic-lyrics-image-background.jpg"
            // Any existing file of this name is deleted before the file is opened again for
            // writing.
            if (fileName in service.listRemoteFiles()) service.deleteRemoteFile(fileName)
            service.openRemoteFile(fileName).use { descriptor ->
                ParcelFileDescriptor.AutoCloseOutputStream(descriptor).use {
                    it.write(jpeg)
                }
            }
            true
        }.getOrDefault(false)
    }
}
