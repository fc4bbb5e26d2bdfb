package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.runtime.mutableIntStateOf
import com.jalleria.hyperlyricsenhanced.contract.AppleLyricsSharePoster
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The share poster: a card of the chosen lines is framed on the cover background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LyricsPosterTest {
    @Test
    fun posterFramesTheChosenLinesOnTheCover() = runBlocking {
        // The card of the chosen lines, as the player renders it for sharing.
        val card = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        Canvas(card).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK; textSize = 24f }
            drawText("And the lines I chose", 20f, 60f, paint)
            drawText("shine on the poster", 20f, 120f, paint)
        }
        val cover = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val request = ImageCacheEntry().apply { bitmap = cover }
        val poster = BitmapDrawLambda(
            request, LoadedResult(card, null, null), card, true,
            mutableIntStateOf(0), mutableIntStateOf(0), null,
        ).invoke(this) as Bitmap

        val layout = AppleLyricsSharePoster.layout(200, 100, true)
        assertEquals(layout.width, poster.width)
        assertEquals(layout.height, poster.height)
        // The background is the cover, the card's white stands in its place, and the QR tile's
        // finder corner is dark.
        assertEquals(Color.BLUE, poster.getPixel(2, 2))
        assertEquals(Color.WHITE, poster.getPixel(layout.cardLeft + 190, layout.cardTop + 95))
        assertEquals(true, Color.red(poster.getPixel(layout.qrLeft + layout.qrInset + 1, layout.qrTop + layout.qrInset + 1)) < 100)
        // A line of the card was drawn: some pixel of its text row is dark.
        val row = layout.cardTop + 27
        assertNotEquals(-1, (layout.cardLeft until layout.cardLeft + 200).indexOfFirst { Color.red(poster.getPixel(it, row)) < 128 })
    }
}
