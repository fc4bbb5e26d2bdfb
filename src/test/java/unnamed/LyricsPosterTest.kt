package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import com.jalleria.hyperlyricsenhanced.ComposeScreen
import com.jalleria.hyperlyricsenhanced.contract.AppleLyricsSharePoster
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import io.github.libxposed.service.XposedService
import io.github.libxposed.service.XposedServiceHelper
import java.io.File
import kotlinx.coroutines.awaitCancellation
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The share poster, from the lyrics image background page: a picked background becomes the
 * poster's background under the sample card (BitmapLoadTask's preview), and the page's save sends
 * it to the module's remote files.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class LyricsPosterTest {
    /** As the Apple Music pages' test: no infinite animation keeps the looper from coming to rest. */
    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    @After
    fun tearDown() = XposedServiceHelper.bind(null)

    private fun <T> waitFor(what: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("never came")
    }

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun aPickedBackgroundBecomesThePosterAndIsSavedForTheModule() {
        val service = XposedService(RuntimeEnvironment.getApplication())
        XposedServiceHelper.bind(service)
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) })
        val activity = ComposeScreen.showRoute(Route.AppleLyricsImageBackground)
        // The background: lines of our own on blue.
        val picked = File(activity.cacheDir, "picked.png")
        val background = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
        Canvas(background).apply {
            drawColor(Color.BLUE)
            val paint = Paint().apply { color = Color.WHITE; textSize = 30f }
            drawText("And the lines I chose", 150f, 180f, paint)
            drawText("shine on the poster", 150f, 240f, paint)
        }
        picked.outputStream().use { background.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ComposeScreen.click(activity, "Pick background image")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picked image is saved by a task the page launches (ScrollCaptures 4, MultiCaseSuspendLambda 2).
        ShadowLooper.idleMainLooper()

        // The save (on the IO dispatcher, then for the module) reached the module's remote files as a JPEG.
        val name = "hle-asset-applemusic-lyrics-image-background.jpg"
        val saved = waitFor {
            if (name !in service.listRemoteFiles()) null
            else ParcelFileDescriptor.AutoCloseInputStream(service.openRemoteFile(name)).use { it.readBytes() }.takeIf { it.size > 2 }
        }
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), saved.take(2))
        val source = File(activity.filesDir, "apple_lyrics_image_background_source.jpg")
        val key = listOf(source.lastModified() * 31 + source.length(), 0, 0, true)
        val poster = waitFor { LyricsImageCache.INSTANCE.cachedBitmap(key, "image") }
        val card = ShareCardCache.cached!!.card!!
        val layout = AppleLyricsSharePoster.layout((card.width * 0.5f).roundToInt(), (card.height * 0.5f).roundToInt(), true)
        assertEquals(layout.width, poster.width)
        assertEquals(layout.height, poster.height)
        // The background is the picked image (blue at the corner), and the card stands on it.
        val corner = poster.getPixel(2, 2)
        assertTrue(Color.blue(corner) > 200 && Color.red(corner) < 60)
        val cardWidth = (card.width * 0.5f).roundToInt()
        val cardHeight = (card.height * 0.5f).roundToInt()
        assertEquals(card.getPixel(card.width / 2, card.height / 2), poster.getPixel(layout.cardLeft + cardWidth / 2, layout.cardTop + cardHeight / 2))

        activity.finish()
        ShadowLooper.idleMainLooper()
    }

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun theColorPagesPreviewIsThePosterOnTheColor() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) })
        ComposeScreen.showRoute(Route.AppleLyricsImageBackgroundColor)
        // The stored colour's preview (#2C2C2E, with the QR code): the sample card on that colour (LyricsLoadingLambda 0).
        val poster = waitFor { LyricsImageCache.INSTANCE.cachedBitmap(listOf(0xFF2C2C2E.toInt(), true), "color") }
        val card = ShareCardCache.cached!!.card!!
        val layout = AppleLyricsSharePoster.layout((card.width * 0.5f).roundToInt(), (card.height * 0.5f).roundToInt(), true)
        assertEquals(listOf(layout.width, layout.height), listOf(poster.width, poster.height))
        assertEquals(0xFF2C2C2E.toInt(), poster.getPixel(2, 2))
        assertEquals(card.getPixel(card.width / 2, card.height / 2), poster.getPixel(layout.cardLeft + card.width / 4, layout.cardTop + card.height / 4))
    }
}
