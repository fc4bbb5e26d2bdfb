package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import com.jalleria.hyperlyricsenhanced.ComposeScreen
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.ProviderCatalogStubServer
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.StubPack
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The setup wizard's lyric source page with Lyricon chosen: a catalog that cannot be loaded shows
 * why and a tap loads it again; its plugins are listed under the built-in Apple Music one, and
 * tapping one adds it, marks it added and says so.
 */
// Drawn natively, as the start command draws: that sandbox is apart from the other screens' tests,
// whose frames Compose's per-thread UI dispatcher would otherwise carry over from this one.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LyricSourcePageTest {
    private val state = MutableStateFlow<Any?>(OfficialProviderUiState())
    private val snackbar = SnackbarHostState()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    private fun showPage() = activity.setContent {
        val scope = rememberCoroutineScope()
        val collected = state.collectAsState()
        val texts = ErrorTextHelper.rememberErrorTexts(Composer.of(currentComposer))
        val add = al(3).apply { j = state; e = scope; k = activity; f = snackbar; g = "Added %1\$s"; h = "Failed: %1\$s"; i = "?" }
        val page = LyricSourceSetup().apply {
            sourceKey = "lyricon"; providersState = collected as androidx.compose.runtime.State<OfficialProviderUiState>
            providerList = LyricSourceDefaults.lyricSourceNames; items = listOf("Lyricon", "SuperLyric", "LyricInfo")
            onSelect = {}; context = activity; settings = texts; providerId = "Unknown"; this.scope = scope
            defaults = state; onError = add
        }
        LazyColumn { page(this) }
    }

    private fun waitFor(done: () -> Boolean) {
        // The page's coroutines run on frames, so the main clock moves on while the download runs.
        repeat(1000) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${state.value}")
    }

    @Test
    fun lyriconListsTheCatalogLoadsItAgainAfterAFailureAndAddsAPlugin() {
        val server = ProviderCatalogStubServer(listOf(StubPack("salt-player", "Salt Player", listOf("com.salt.music"), 1, "1.0")))
        server.pointAt()
        server.close()
        runBlocking { m0("lyricon", state, activity, null, 29).invoke(this) }
        showPage()
        val failed = ComposeScreen.text(activity)
        assertTrue(failed, failed.contains("Lyric source") && failed.contains("Available plugins") && failed.contains("No network connection"))

        ProviderCatalogStubServer(server.packs).use { again ->
            again.pointAt()
            ComposeScreen.click(activity, "Could not load the plugin list")
            waitFor { (state.value as OfficialProviderUiState).items.isNotEmpty() }
            assertTrue(ComposeScreen.text(activity).contains("Salt Player"))

            ComposeScreen.click(activity, "Salt Player")
            waitFor { (state.value as OfficialProviderUiState).busyPluginIds.isEmpty() && snackbar.currentSnackbarData != null }
            assertTrue((state.value as OfficialProviderUiState).items.single().enabled)
            assertEquals("Added Salt Player", snackbar.currentSnackbarData!!.visuals.message)
            assertTrue(ComposeScreen.text(activity).contains("Added"))
        }
        // Closes the page and lets its last frame run, so the next screen's frames start clean.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
