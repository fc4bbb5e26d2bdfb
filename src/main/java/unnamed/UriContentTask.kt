/*
 * Performs blocking content-resolver work for a Uri when invoked as a coroutine body, either
 * saving an image copy or reading text, as selected by mode.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UriContentTask(
    private val context: Context,
    private val uri: Uri,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any {
    /** The form MultiCaseSuspendLambda 2 hands to withContext. */
    constructor(context: Context, uri: Uri, completion: Continuation<*>?, mode: Int) : this(context, uri, mode)

    override suspend fun invoke(scope: CoroutineScope): Any = execute()

    /**
     * Mode 0 yields a Boolean and any other mode a String, so callers must cast the Any result
     * according to the mode they passed.
     */
    fun execute(): Any = when (mode) {
        0 -> saveBackgroundSource()
        else -> readText()
    }

    /**
     * Any decode, write or compress failure, including check on a false compress result, becomes
     * false.
     */
    private fun saveBackgroundSource(): Boolean = runCatching {
        val bitmap = ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(context.contentResolver, uri),
            HeaderListener(0),
        )
        try {
            FileOutputStream(
                File(context.filesDir, "apple_lyrics_image_background_source.jpg"),
            ).use { stream ->
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, 92, stream))
            }
        } finally {
            // Frees the decoded pixels whether or not the write succeeded.
            bitmap.recycle()
        }
        true
    }.getOrDefault(false)

    private fun readText(): String = context.contentResolver.openInputStream(uri)?.use { input ->
        input.bufferedReader(Charsets.UTF_8).readText()
    }.orEmpty()
}
