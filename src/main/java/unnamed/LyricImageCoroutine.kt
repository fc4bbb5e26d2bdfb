package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * TaskInvoker 1's block: saves the lyrics image background with this blur ([column]) and
 * brightness ([imageWidth]) for the module; [message] shows when that failed. completion is the
 * unused slot of the compiled lambda. The first commit's layoutLyrics (Compose's lazy list
 * scroll) is in src/pending/java/unnamed/LyricImageCoroutine.kt.
 */
class LyricImageCoroutine(
    private val context: Context,
    private val message: String?,
    private val column: Int,
    private val imageWidth: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showImageMessage(context, message, column, imageWidth)

    companion object {
        suspend fun showImageMessage(context: Context, message: String?, column: Int, imageWidth: Int) {
            // The save runs on IO; the toast is shown after returning to the caller's context.
            val imageSaved = withContext(Dispatchers.IO) { ImageSaveCoroutine(context, column, imageWidth).run() }
            // The message appears only when saving failed and the background source file exists.
            if (!imageSaved) {
                if (java.io.File(
                        context.filesDir,
                        "apple_lyrics_image_background_source.jpg"
                    ).isFile
                ) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
