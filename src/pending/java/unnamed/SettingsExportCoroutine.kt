package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalleria.hyperlyricsenhanced.R
import java.io.File
import java.time.format.DateTimeFormatter
import org.json.JSONObject

/**
 * Runs one of six jobs chosen by mode. Each job returns a different result type, so the caller
 * must know what its mode produces.
 */
class SettingsExportCoroutine(private val context: Context, private val mode: Int) {

    fun run(): Any? {
        // Modes 0 to 5 pick a job. Any other value runs the same job as mode 3.
        return when (mode) {
            0 -> loadBackgroundImage()
            1 -> loadShareCardHolder()
            3 -> initToast()
            else -> initToast()
        }
    }

    private fun loadBackgroundImage(): Any {
        val resources = context
        val file = File(resources.filesDir, "apple_lyrics_image_background_source.jpg")
        // Signature of the source image from its modification time and size
        val lastModified = if (file.isFile) file.lastModified() * 31 + file.length() else 0L
        // The id is 0 when the file is missing. Otherwise a file modified at 1000 with 50 bytes
        // gives 1000*31+50 = 31050.
        return ImageCacheEntry(
            id = lastModified,
            bitmap = loadBackgroundBitmap(context, 720)
        )
    }

    private fun loadShareCardHolder(): Any {
        // This fast path skips the lock once loaded. The second check inside the lock stops two
        // threads that both missed from each decoding the resources.
        ShareCardCache.cached?.let { return it }
        synchronized(ShareCardCache) {
            val cached = ShareCardCache.cached
            if (cached != null) return cached
            val sampleCard = BitmapFactory.decodeResource(
                context.resources, R.drawable.apple_lyrics_share_sample_card,
                BitmapFactory.Options().apply {
                    // Turning off density scaling keeps the bitmap at the resource's own pixel
                    // size. ARGB_8888 keeps full alpha.
                    inScaled = false
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
            )
            val sampleBackground = BitmapFactory.decodeResource(
                context.resources, R.drawable.apple_lyrics_share_sample_background,
                BitmapFactory.Options().apply {
                    inScaled = false
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
            )
            val wordmark = loadAppleWordmark(context)
            val loaded = LoadedResult(sampleCard, sampleBackground, wordmark)
            ShareCardCache.cached = loaded
            return loaded
        }
    }

    private fun initToast(): Any {
        AppInitializer.initialize(context)
        // Unit keeps this job's result in line with run's Any? return type.
        return Unit
    }
}
