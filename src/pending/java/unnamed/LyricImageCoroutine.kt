package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LyricImageCoroutine {

    suspend fun showImageMessage(context: Context, message: String, column: Int, imageWidth: Int) {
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

    suspend fun layoutLyrics(
        lazyListScope: LazyListScope,
        lyricsHolder: LyricsHolder,
        imageHeight: Int,
        travel: Int,
    ) {
        val coroutine =
            ScrollCalculator().apply {
                holder = lyricsHolder
                scope = lazyListScope
            }
        ScrollAnimator2.animateToItem(
            coroutine,
            imageHeight,
            travel,
            100,
            (lyricsHolder.layoutInfoState.value as LazyState).density
        )
    }
}
