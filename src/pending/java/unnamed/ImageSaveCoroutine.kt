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

    /**
     * Only id 0 returns a Boolean; every other id returns Unit, and any id other than 0, 1 or 2
     * scrolls to an item.
     */
    suspend fun invokeSuspend(): Any = when (functionId) {
        0 -> saveBackground(instance as Context, nonce, epoch)
        1 -> {
            (instance as IndexHost).indexState.scrollTo(epoch)
            Unit
        }
        2 -> {
            (instance as SizeTarget).applySize(nonce, epoch)
            Unit
        }
        else -> {
            ScrollActions.scrollToItem(instance as ScrollTarget, epoch)
            Unit
        }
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
            val source = BitmapUtils.loadBackgroundBitmap(context, Int.MAX_VALUE) ?: return false
            val jpeg =
                try {
                    // The nested finally blocks recycle both bitmaps even when blurring or
                    // compression throws.
                    val blurred = BitmapUtils.blur(source, playbackSeq, imageLength)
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
