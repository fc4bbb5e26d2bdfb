package unnamed

import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import com.jalleria.hyperlyricsenhanced.ComposeScreen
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

/**
 * The main screen: its pages follow the feature entries (only AOD lyrics on: Home and About in the
 * bottom bar); a newer version shows its what's-new entries until OK stores the version seen; a
 * one-tap refresh request is taken once and answered in the snackbar (no root here); the refresh
 * button offers SystemUI, all music apps and each installed one, and restarts only what is picked.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun pagesWhatsNewAndOneTapRefresh() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        prefs.edit().putBoolean("key_feature_entry_hyper_island", false).putBoolean("key_feature_entry_aod_lyrics", true)
            .putBoolean("key_feature_entry_dynamic_island", false).putBoolean("key_feature_entry_apple_music", false).commit()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).setLongVersionCode(5L)
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.salt.music" })
        OneTapRefreshHolder.pendingPackages.post(listOf("com.android.systemui"))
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

        var text = ComposeScreen.text(activity)
        for (i in 0 until 50) {
            if (text.contains("Could not apply now")) break
            Thread.sleep(100)
            text = ComposeScreen.text(activity)
        }
        assertTrue(text, text.endsWith("Could not apply now\nHome\nAbout\n"))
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
    }
}
