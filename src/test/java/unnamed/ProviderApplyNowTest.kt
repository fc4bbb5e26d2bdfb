package unnamed

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The plugin row's "apply now" (the first commit's ScrollCaptures 8, which ProviderScreens builds)
 * launches ScopeUpdateTask, which runs the first commit's killProvider: the apps
 * the plugin serves are stopped in a root shell, the plugin's marker in their provider state
 * folder is removed and the installed version is noted as applied;
 * when root is refused it says so and notes nothing. Root here is a small stand-in `su` that runs
 * the script with a stand-in `am` that logs its arguments.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderApplyNowTest {
    private val scope = CoroutineScope(Job())

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty("hyperlyricsenhanced.su")
    }

    private fun applyNow(): String {
        val entry = CatalogEntry(ProviderCatalogEntry("salt-player", "Salt Player", listOf("com.salt.music"), true), installedVersionCode = 3)
        val host = ListProvider()
        ScrollCaptures(8).apply {
            first = scope
            second = MutableStateFlow<Any?>(OfficialProviderUiState(items = listOf(entry)))
            third = "applied"
            fourth = host
            fifth = "not applied"
        }.invoke(entry)
        repeat(300) {
            host.state.currentSnackbarData?.let { return it.visuals.message }
            Thread.sleep(100)
        }
        throw AssertionError("no message")
    }

    @Test
    fun applyNowStopsTheAppsAsRootAndNotesTheVersion() {
        PrefsBridge.putInt(3, ProviderRegistry.installedVersionKey("salt-player"))
        val applied = "key_official_provider_applied_version_salt-player"

        System.setProperty("hyperlyricsenhanced.su", "/nonexistent/su")
        assertEquals("not applied", applyNow())
        assertFalse(PrefsBridge.prefs().contains(applied))

        val dir = Files.createTempDirectory("root").toFile()
        // The stand-in root shell keeps the apps' /data/user under its own folder.
        File(dir, "su").writeText("#!/bin/sh\nd=\"\$(dirname \"\$0\")\"\nsed \"s#/data/user/#\$d/data/user/#g\" | PATH=\"\$d:\$PATH\" \"\$2\"\n")
        File(dir, "am").writeText("#!/bin/sh\necho \"\$@\" >> \"\$(dirname \"\$0\")/am.log\"\n")
        dir.listFiles()!!.forEach { it.setExecutable(true) }
        // The plugin's marker in the app's provider state folder, named as ProviderStateParser reads it.
        val marker = File(dir, "data/user/0/com.salt.music/files/hle_provider/salt-player.marker").apply { parentFile!!.mkdirs(); writeText("1") }
        System.setProperty("hyperlyricsenhanced.su", File(dir, "su").path)
        assertEquals("applied", applyNow())
        assertEquals(3, PrefsBridge.prefs().getInt(applied, 0))
        assertEquals("force-stop com.salt.music\n", File(dir, "am.log").readText())
        assertFalse(marker.exists())
        dir.deleteRecursively()
    }
}
