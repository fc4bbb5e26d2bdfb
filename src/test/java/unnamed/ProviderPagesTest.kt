package unnamed

import androidx.activity.ComponentActivity
import com.jalleria.hyperlyricsenhanced.ComposeScreen
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.ProviderCatalogStubServer
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.StubPack
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The lyric plugin pages (the first commit's ProviderScreens), opened through the route registry: a pack is added from the downloads page, switched off, repaired, updated to a newer release and removed; a damaged pack's failure says why. */
@RunWith(RobolectricTestRunner::class)
class ProviderPagesTest {
    private fun ComponentActivity.waitFor(text: String) {
        val screen = ComposeScreen.waitFor(this, text)
        if (!screen.contains(text)) throw AssertionError("no \"$text\" in $screen")
    }

    private fun open() = ComposeScreen.showRoute(Route.LyricProvider)

    @Test
    fun addsSwitchesUpdatesAndRemovesAPack() {
        ProviderCatalogStubServer(listOf(StubPack("salt-player", "Salt Player", listOf("com.salt.music"), 3, "1.2"))).use { server ->
            server.pointAt()
            var activity = open()
            activity.waitFor("No plugins installed")
            val prefs = PrefsBridge.prefs()

            // The plugin page's title bar leads to the downloads page (its action),
            // which adds the pack and then offers the refresh; its bar's back button returns to the plugin page.
            ComposeScreen.click(activity, "Download")
            activity.waitFor("Available 1.2")
            ComposeScreen.click(activity, "Download")
            activity.waitFor("Plugin added")
            assertEquals(3, prefs.getInt("key_official_provider_installed_version_salt-player", 0))
            ComposeScreen.bounds(activity, "Refresh")
            ComposeScreen.click(activity, "Back")
            activity.waitFor("Installed 1.2, enabled")

            // The installed pack is switched off from its row on the plugin page.
            activity = open()
            activity.waitFor("Installed 1.2, enabled")
            ComposeScreen.toggle(activity, "Salt Player")
            activity.waitFor("Installed 1.2, disabled")
            assertEquals(false, prefs.getBoolean("key_official_provider_enabled_salt-player", true))

            // A pack whose stored copy is gone needs repair; the opened row downloads it again.
            File(activity.filesDir, "hle-provider-salt-player-3.hlp").delete()
            activity = open()
            activity.waitFor("Installed 1.2, needs repair")
            ComposeScreen.click(activity, "Salt Player")
            activity.waitFor("Delete")
            ComposeScreen.click(activity, "Download")
            activity.waitFor("Plugin repaired")
            activity.waitFor("Installed 1.2, enabled")

            // A newer release in the catalog is offered as an update when the page opens again.
            server.packs = server.packs + StubPack("salt-player", "Salt Player", listOf("com.salt.music"), 4, "1.3")
            activity = open()
            activity.waitFor("Update 1.3 available")
            // The row opens on a tap and offers its actions.
            ComposeScreen.click(activity, "Salt Player")
            activity.waitFor("Delete")
            ComposeScreen.click(activity, "Update")
            activity.waitFor("Installed 1.3, enabled")

            ComposeScreen.click(activity, "Delete")
            activity.waitFor("Plugin removed")
            assertEquals(0, prefs.getInt("key_official_provider_installed_version_salt-player", -1))
            assertTrue(prefs.getBoolean("key_official_provider_removed_salt-player", false))

            // A pack that fails to install says why: its reason fills the failure text.
            server.packs = listOf(StubPack("salt-player", "Salt Player", listOf("com.salt.music"), 5, "1.4", damaged = true))
            activity = ComposeScreen.showRoute(Route.LyricProviderDownloads)
            activity.waitFor("Available 1.4")
            ComposeScreen.click(activity, "Download")
            activity.waitFor("Could not add the plugin: ")
            val failed = ComposeScreen.text(activity).lines().first { it.startsWith("Could not add the plugin: ") }
            assertTrue(failed, failed.length > "Could not add the plugin: ".length && !failed.contains("%1"))
        }
    }

    /** Pulling the downloads page down past its threshold loads the catalog again: a pack added since shows. */
    @Test
    fun pullToRefreshLoadsTheCatalogAgain() {
        ProviderCatalogStubServer(listOf(StubPack("salt-player", "Salt Player", listOf("com.salt.music"), 3, "1.2"))).use { server ->
            server.pointAt()
            val activity = ComposeScreen.showRoute(Route.LyricProviderDownloads)
            activity.waitFor("Available 1.2")
            server.packs = server.packs + StubPack("poweramp", "Poweramp", listOf("com.maxmpz.audioplayer"), 1, "0.9")
            ComposeScreen.drag(activity, "Salt Player", activity.resources.displayMetrics.heightPixels * 0.8f)
            activity.waitFor("Available 0.9")
        }
    }

    /** A catalog that cannot be reached shows the first commit's status line with its reason. */
    @Test
    fun failedCatalogLoadShowsItsReason() {
        ProviderCatalogStubServer(emptyList()).use { it.pointAt() }
        ComposeScreen.showRoute(Route.LyricProviderDownloads).waitFor("Could not load the plugin list\nNo network connection")
    }

    /** An installed Lyricon module shows on the plugin page under its category, with its description. */
    @Test
    fun olderPluginsShowByCategory() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.lyricmodule"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.lyricmodule"
                nonLocalizedLabel = "Lyric Module"
                metaData = Bundle().apply {
                    putBoolean("lyricon_module", true)
                    putString("lyricon_module_category", "Streaming")
                    putString("lyricon_module_description", "Lines for a streaming app")
                }
            }
        })
        ProviderCatalogStubServer(emptyList()).use { server ->
            server.pointAt()
            val activity = open()
            activity.waitFor("Lines for a streaming app")
            val screen = ComposeScreen.text(activity)
            assertTrue(screen, screen.indexOf("Older lyric plugins") < screen.indexOf("Streaming"))
            assertTrue(screen, screen.indexOf("Streaming") < screen.indexOf("Lyric Module"))
            assertTrue(screen, screen.contains("No plugins installed") && !screen.contains("No older plugins"))
        }
    }

    /**
     * The plugin page, opened from the settings page through the lyric settings' Lyricon plugin row,
     * stores the interval its auto-update row offers under the key AutoUpdatePrefs reads; a stored
     * interval the row does not offer is refused there, and the row shows the default in its place.
     */
    @Test
    fun autoUpdateIntervalRowStoresTheInterval() {
        // Frames come only as the clock moves: an open popup asks for a frame after every frame.
        ShadowChoreographer.setPaused(true)
        PrefsBridge.putInt(3, "key_provider_auto_update_interval_hours")
        val activity = ComposeScreen.showRoute(Route.Settings(false))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ComposeScreen.click(activity, "Lyric settings")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ComposeScreen.click(activity, "Lyric plugins")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(ComposeScreen.text(activity).contains("Every 6 h"))
        ComposeScreen.click(activity, "Update plugins automatically")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ComposeScreen.click(activity, "Every 12 h")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(12, PrefsBridge.prefs().getInt("key_provider_auto_update_interval_hours", 0))
        assertEquals(12, AutoUpdatePrefs.getAutoUpdateIntervalHours())
    }
}
