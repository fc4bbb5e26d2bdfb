package unnamed

import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import com.jalleria.hyperlyricsenhanced.ComposeScreen
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * The main screen: its pages follow the feature entries (only AOD lyrics on: Home and About in the
 * bottom bar); a newer version shows its what's-new entries until OK stores the version seen; a
 * one-tap refresh request is taken once and its packages stopped as root; the refresh
 * button offers SystemUI, all music apps and each installed one, and restarts only what is picked.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After
    fun clearRoot() {
        System.clearProperty("hyperlyricsenhanced.su")
    }

    @Test
    fun pagesWhatsNewAndOneTapRefresh() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        prefs.edit().putBoolean("key_feature_entry_hyper_island", false).putBoolean("key_feature_entry_aod_lyrics", true)
            .putBoolean("key_feature_entry_dynamic_island", false).putBoolean("key_feature_entry_apple_music", false).commit()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).setLongVersionCode(5L)
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.salt.music" })
        OneTapRefreshHolder.pendingPackages.post(listOf("com.android.systemui"))
        // Root is a stand-in su with a stand-in am that logs its arguments.
        val root = Files.createTempDirectory("root").toFile()
        File(root, "su").writeText("#!/bin/sh\nPATH=\"\$(dirname \"\$0\"):\$PATH\" exec \"\$2\"\n")
        File(root, "am").writeText("#!/bin/sh\necho \"\$@\" >> \"\$(dirname \"\$0\")/am.log\"\n")
        root.listFiles()!!.forEach { it.setExecutable(true) }
        System.setProperty("hyperlyricsenhanced.su", File(root, "su").path)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(DefaultSpecHolder.defaultSpec provides AppContext(mutableListOf(), false)) {
                MainScreenKt.MainScreen(12, Composer.of(currentComposer), 0)
            }
        }
        val whatsNew = ComposeScreen.text(activity)
        assertTrue(whatsNew, whatsNew.contains("Settings migration\nThis is the enhanced version of the app.\n1  Lyrics on the island\n"))
        ComposeScreen.click(activity, "OK")
        assertEquals(5L, prefs.all["key_last_seen_version"])

        val amLog = File(root, "am.log")
        for (i in 0 until 300) if (!amLog.exists()) Thread.sleep(100)
        assertEquals("force-stop com.android.systemui\n", amLog.readText())
        assertNull(OneTapRefreshHolder.pendingPackages.packages.value)

        ComposeScreen.click(activity, "Refresh")
        val dialog = ComposeScreen.text(activity)
        assertTrue(dialog, dialog.endsWith("Refresh\nSystemUI\nAll music apps\nSalt Player\nCancel\nOK\n"))
        // Unpicking SystemUI leaves nothing to restart: OK does nothing until something is picked
        // again, here the installed app's own row.
        ComposeScreen.click(activity, "SystemUI")
        ComposeScreen.click(activity, "OK")
        assertTrue(ComposeScreen.text(activity).contains("All music apps"))
        ComposeScreen.click(activity, "Salt Player")
        ComposeScreen.click(activity, "OK")
        assertFalse(ComposeScreen.text(activity).contains("All music apps"))
        for (i in 0 until 300) if (!amLog.readText().contains("salt")) Thread.sleep(100)
        assertEquals("force-stop com.android.systemui\nforce-stop com.salt.music\n", amLog.readText())
        root.deleteRecursively()
    }

    /**
     * Every page opens by taps from Home: the hero card the lyric settings (where its badge, the
     * lyric source, is chosen); the SystemUI tweaks row the feature switches, whose rows open the
     * island touch and media card pages (while the island switch is on), Apple Music's page and the
     * fallback players; About in the bottom bar scrolls to its page.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun pagesOpenByTapsFromHome() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
            .putBoolean("key_feature_entry_hyper_island", true).putBoolean("key_hook_enable_hyper_island", true).commit()
        val activity = ComposeScreen.showRoute(Route.Main)
        ComposeScreen.waitFor(activity, "Home\nAbout\n")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val pages = listOf(context.getString(R.string.app_name) to "Remove spaces in CJK lyrics",
            "Island touch settings" to "How island touch works", "Media cards" to "Notification center media card",
            "Apple Music tweaks" to "Fill in missing lyrics", "Players with online lyrics fallback" to "Players with online lyrics fallback")
        for ((row, page) in pages) {
            // The second "SystemUI tweaks" is the row; the first is its status tile.
            if (row != pages[0].first) ComposeScreen.click(activity, "SystemUI tweaks", 1)
            ComposeScreen.click(activity, row)
            val text = ComposeScreen.waitFor(activity, page)
            // Neither Home nor the SystemUI tweaks page (its title bar) is left: the fallback page's title is its row's label.
            assertTrue(row + ": " + text, text.contains(page) && !text.contains("Home\nAbout\n") && !text.contains("Hyper island lyrics"))
            while (!ComposeScreen.text(activity).contains("Home\nAbout\n")) activity.onBackPressedDispatcher.onBackPressed()
        }
        // The bottom bar's About scrolls the pager to its page (PagerController's job on LyricScrollAnimator's spring).
        assertTrue(ComposeScreen.shownWidth(activity, "Device model") == 0f)
        ComposeScreen.click(activity, "About")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(ComposeScreen.shownWidth(activity, "Device model") > 0f && ComposeScreen.shownWidth(activity, "Lyric source") == 0f)
        // Back off the first page takes the pager back to it (LambdaDispatcher3 6).
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(ComposeScreen.shownWidth(activity, "Lyric source") > 0f && ComposeScreen.shownWidth(activity, "Device model") == 0f)
    }
}
