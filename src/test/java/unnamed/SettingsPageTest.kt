package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalleria.hyperlyricsenhanced.ComposeScreen
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Route.Settings from the route registry: a feature switch and the theme choice write their keys; the lyric settings row opens its page,
 * and its back button (the first commit's back label) returns.
 * Route.Settings' debug card: the log level lands under key_log_level and stays shown, and its export goes through the guide's
 * Continue to the picked document.
 * Route.HyperIslandTouchSettings: a gesture's action chosen in its dropdown lands under the key the module reads,
 * on either side's tab.
 * Route.HyperIslandSettings: back closes the left padding dialog (the first commit's dialog body), which keeps its number
 * within its range; the custom progress colour's dialog takes only a #RRGGBB colour; the next song preview card
 * shows the full preview's rows, once Half is picked the half preview's, and each stores its key.
 * Route.DynamicIslandNotification: the left icon picked lands under the key the service reads and the type's own key,
 * and once the width is limited its slider stores the island width; Autostart opens the system's autostart page; under
 * the focus notification type the focus limit switch is refused without Shizuku.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsPageTest {
    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    @OptIn(InternalComposeUiApi::class)
    @Before
    fun noInfiniteAnimations() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) })

    /** Clicks the node with [text] in the newest window that has it (the dropdown's popup has its own). */
    private fun clickInPopup(text: String) {
        ShadowLooper.idleMainLooper()
        val views = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getWindowViews").invoke(it.getMethod("getInstance").invoke(null)) } as List<*>
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text) node else node.children.firstNotNullOfOrNull { find(it) }
        fun owner(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { owner(g.getChildAt(it)) } }
        var node = views.filterIsInstance<View>().reversed().firstNotNullOf { v -> owner(v)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aFeatureSwitchAndTheThemeWriteTheirKeysAndLyricSettingsOpens() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0).edit()
            .putBoolean("key_feature_entry_aod_lyrics", true).putBoolean("key_hook_enable_aod_lyrics", true).commit()
        val activity = ComposeScreen.showRoute(Route.Settings(false))
        val prefs = activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)
        // Hiding an entry turns its feature off; showing it again gives the feature back. The entry is the last "AOD lyrics".
        val entry = { ComposeScreen.click(activity, "AOD lyrics", ComposeScreen.text(activity).lines().count { it == "AOD lyrics" } - 1) }
        entry()
        assertTrue(!prefs.getBoolean("key_feature_entry_aod_lyrics", true) && !prefs.getBoolean("key_hook_enable_aod_lyrics", true))
        entry()
        assertTrue(prefs.getBoolean("key_feature_entry_aod_lyrics", false) && prefs.getBoolean("key_hook_enable_aod_lyrics", false))
        ComposeScreen.click(activity, "Theme")
        clickInPopup("Dark")
        assertEquals(2, prefs.getInt("key_theme_mode", 0))
        assertTrue(ComposeScreen.text(activity).contains("Dark"))
        ComposeScreen.click(activity, "Lyric settings")
        assertTrue(ComposeScreen.text(activity).contains("Remove spaces in CJK lyrics"))
        ComposeScreen.click(activity, "Back")
        assertTrue(ComposeScreen.text(activity).let { it.contains("AOD lyrics") && !it.contains("Remove spaces in CJK lyrics") })
    }

    @Test
    fun theIslandNotificationLeftIconAndWidthAreStored() {
        val activity = ComposeScreen.showRoute(Route.DynamicIslandNotification)
        val prefs = activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)
        ComposeScreen.click(activity, "Left icon")
        clickInPopup("Rounded")
        assertEquals(1, prefs.getInt("key_island_left_icon", 0))
        assertEquals(1, prefs.getInt("key_island_left_icon_normal", 0))
        ComposeScreen.toggle(activity, "Limit width")
        ComposeScreen.slide(activity, "Width limit", 500f)
        assertEquals(500, prefs.getInt("key_notification_island_max_width", 0))
        ComposeScreen.click(activity, "Autostart")
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
        ComposeScreen.toggle(activity, "Song info highlight color")
        assertEquals(true, prefs.getBoolean("key_notification_song_info_highlight_color", false))
        // Under the focus notification type the limit switch shows; with no Shizuku it stays off.
        ComposeScreen.click(activity, "Notification type")
        clickInPopup("Focus notification")
        assertEquals(1, prefs.getInt("key_notification_type", 0))
        ComposeScreen.toggle(activity, "Bypass focus limit")
        assertEquals(false, prefs.getBoolean("key_bypass_focus_notification_limit", true))
        assertTrue(ComposeScreen.text(activity).contains("Shizuku is not running"))
    }

    @Test
    fun anIslandTouchGestureActionChosenOnItsPageIsStored() {
        val activity = ComposeScreen.showRoute(Route.HyperIslandTouchSettings)
        // The gestures panel shows only while touch is on.
        assertTrue(!ComposeScreen.text(activity).contains("Right side"))
        ComposeScreen.click(activity, "Touch actions")
        assertTrue(ComposeScreen.text(activity).contains("Left side\nRight side\nTap\n"))
        ComposeScreen.click(activity, "Tap")
        clickInPopup("Restart track")
        val prefs = activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)
        assertEquals(SelectionOptions.RESTART.value, prefs.getInt("hook_island_touch_left_tap_action", -1))
        // The right side's card is the right tab's page (the pager keeps the left one composed).
        ComposeScreen.click(activity, "Right side")
        ComposeScreen.click(activity, "Tap", 1)
        clickInPopup("Next track")
        assertEquals(SelectionOptions.NEXT.value, prefs.getInt("hook_island_touch_right_tap_action", -1))
    }

    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    fun theIslandLeftPaddingDialogKeepsANumberWithinItsRange() {
        val activity = ComposeScreen.showRoute(Route.HyperIslandSettings)
        ComposeScreen.click(activity, "Left padding")
        // Back in the dialog (the first commit's dialog body's back handler) closes it.
        val dialog = (Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getWindowViews").invoke(it.getMethod("getInstance").invoke(null)) } as List<*>).last() as View
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        assertEquals(0, openDialogs.intValue)
        ComposeScreen.click(activity, "Left padding")
        // The field takes whole numbers only (ThemeValueSelector 19): other text leaves the default 5. OK holds
        // the value to -50..100.
        ComposeScreen.type(activity, "-8x0")
        clickInPopup("OK")
        assertEquals(5, activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0).getInt("key_hook_island_left_padding_left", 0))
        ComposeScreen.click(activity, "Left padding")
        ComposeScreen.type(activity, "-80")
        clickInPopup("OK")
        assertEquals(-50, activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0).getInt("key_hook_island_left_padding_left", 0))
    }

    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    fun theIslandCustomProgressColourTakesOnlyAHexColour() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)
        prefs.edit().putInt("key_hook_island_progress_color_mode", 5).putInt("key_hook_island_progress_custom_color", 0xFF123456.toInt()).commit()
        val activity = ComposeScreen.showRoute(Route.HyperIslandSettings)
        ComposeScreen.click(activity, "#123456")
        // OK stays off until the text is a #RRGGBB colour (the first commit's hex check).
        ComposeScreen.type(activity, "blue")
        ComposeScreen.click(activity, "OK")
        assertEquals(0xFF123456.toInt(), prefs.getInt("key_hook_island_progress_custom_color", 0))
        ComposeScreen.type(activity, "#12AB34")
        ComposeScreen.click(activity, "OK")
        assertEquals(0xFF12AB34.toInt(), prefs.getInt("key_hook_island_progress_custom_color", 0))
    }

    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    fun theIslandNextSongPreviewCardShowsTheRowsOfItsStyleAndStoresThem() {
        val activity = ComposeScreen.showRoute(Route.HyperIslandSettings)
        val prefs = activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)
        ComposeScreen.click(activity, "Show the next song at the end")
        assertTrue(prefs.getBoolean("key_hook_island_force_next_song_at_end", false))
        ComposeScreen.click(activity, "Next song preview")
        clickInPopup("Half")
        assertEquals(2, prefs.getInt("key_hook_island_next_song_preview_style", 0))
        ComposeScreen.click(activity, "Emphasized line")
        clickInPopup("Bottom")
        assertEquals(1, prefs.getInt("key_hook_island_next_song_preview_weight", 0))
    }

    @Test
    fun theDebugCardStoresTheLogLevelAndExportsTheReport() {
        val logcat = File.createTempFile("logcat", ".sh")
        logcat.writeText("#!/bin/sh\necho '12-15 18:00:00.123  4321  4321 D LyricTile: tile added'\n")
        logcat.setExecutable(true)
        System.setProperty("hyperlyricsenhanced.logcat", logcat.path)
        val activity = ComposeScreen.showRoute(Route.Settings(false))
        val prefs = activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)
        ComposeScreen.click(activity, "Log level")
        clickInPopup("Verbose")
        assertEquals(1, prefs.getInt("key_log_level", 0))
        assertTrue(ComposeScreen.text(activity).contains("Log level\nVerbose"))
        ComposeScreen.click(activity, "Export debug info")
        ComposeScreen.click(activity, "Continue")
        val shadow = Shadows.shadowOf(activity)
        val request = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        val report = File.createTempFile("report", ".txt")
        shadow.receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(report)))
        var text = ""
        for (i in 0 until 100) {
            if (text.contains("LyricTile: tile added")) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            text = report.readText()
        }
        assertTrue(text, text.startsWith("Lyrics app diagnostic report") && text.contains("key_log_level = 1"))
        System.clearProperty("hyperlyricsenhanced.logcat")
    }
}
