package unnamed

import androidx.compose.material3.SnackbarHostState
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.ProviderCatalogStubServer
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.StubPack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The setup wizard's lyric source page: only Lyricon loads the plugin catalog; a failed load keeps
 * its error kind and the error row's retry loads it again; adding a plugin from its row marks it
 * busy, installs it and says so in the wizard's snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class LyricSourcePageTest {
    @Test
    fun lyriconLoadsTheCatalogAgainAfterAFailureAndAddsAPlugin() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val state = MutableStateFlow<Any?>(OfficialProviderUiState())
        val server = ProviderCatalogStubServer(listOf(StubPack("salt-player", "Salt Player", listOf("com.salt.music"), 1, "1.0")))
        server.pointAt()
        server.close()
        m0("superlyric", state, context, null, 29).invoke(this)
        assertEquals(OfficialProviderUiState(), state.value)
        m0("lyricon", state, context, null, 29).invoke(this)
        assertEquals("network", (state.value as OfficialProviderUiState).error)

        ProviderCatalogStubServer(server.packs).use { again ->
            again.pointAt()
            fetchProviders(context, state)
            val entry = (state.value as OfficialProviderUiState).items.single()
            val snackbar = SnackbarHostState()
            val add = MultiActionFunction(3).apply { capturedValue6 = state; capturedValue1 = this@runBlocking; capturedValue7 = context; capturedValue2 = snackbar; capturedValue3 = "Added %1\$s"; capturedValue4 = "Failed: %1\$s"; capturedValue5 = "?" }
            add(entry)
            assertEquals(setOf("salt-player"), (state.value as OfficialProviderUiState).busyPluginIds)
            while (snackbar.currentSnackbarData == null) yield()
            val row = (state.value as OfficialProviderUiState)
            assertTrue(row.items.single().enabled && row.busyPluginIds.isEmpty())
            assertEquals("Added Salt Player", snackbar.currentSnackbarData!!.visuals.message)
            snackbar.currentSnackbarData!!.dismiss()
        }
    }
}
