package unnamed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getOrNull
import com.jalleria.hyperlyricsenhanced.ComposeScreen
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.ProviderCatalogStubServer
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.StubPack
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * The Apple Music pages, each shown from its route: on the optimisation page a switch and a choice write their keys (the system font
 * weight's row comes with following the system font), the fill
 * missing lyrics row opens the translation sources and the back button returns to the SystemUI tweaks, the lyrics image switch brings its background rows, and a stored choice
 * past the list is clamped, and custom blur values past 100 are kept at 100, and the catalog's newer plugin is offered on the status card; on the background colour page a typed colour is saved and text
 * that is no colour is refused; a supported launchable player picked on the fallback players page is
 * allowed the online fallback, an unsupported one is not listed; the background image page stores
 * the blur (a picked image's save is LyricsPosterTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AppleMusicPagesTest {
    /** A popup moves itself on every frame; without this the looper never comes to rest. */
    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    /** Shows [route] as the app does: its page from the route registry, in the app's theme. */
    @OptIn(InternalComposeUiApi::class)
    private fun page(route: Route): ComponentActivity {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) })
        return ComposeScreen.showRoute(route)
    }

    /** The node with [text], or else with [action], in the newest window that has one (a dropdown or dialog has its own). */
    private fun <T> nodeInWindows(text: String?, action: SemanticsPropertyKey<T>? = null): SemanticsNode {
        ShadowLooper.idleMainLooper()
        val views = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getWindowViews").invoke(it.getMethod("getInstance").invoke(null)) } as List<*>
        fun find(node: SemanticsNode): SemanticsNode? =
            if (if (action != null) node.config.contains(action) else node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun owner(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { owner(g.getChildAt(it)) } }
        return views.filterIsInstance<View>().reversed().firstNotNullOf { v -> owner(v)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
    }

    /** Clicks the node with [text] in a dropdown or dialog, unless it is disabled. */
    private fun clickInPopup(text: String) {
        var node: SemanticsNode? = nodeInWindows<Unit>(text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        if (!node!!.config.contains(SemanticsProperties.Disabled)) node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun typeInDialog(text: String) {
        nodeInWindows(null, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSwitchAndAChoiceWriteTheirKeys() {
        val activity = page(Route.AppleMusicOptimization)
        val prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        ComposeScreen.click(activity, "Volume balance")
        assertTrue(prefs.getBoolean("key_hook_apple_music_volume_balance", false))
        ComposeScreen.click(activity, "Content language")
        clickInPopup("Korean (Korea)")
        assertEquals(5, prefs.getInt("key_hook_apple_music_content_ui_language", 0))
        // A chosen language brings the account override, which writes its own key.
        ComposeScreen.click(activity, "Override account language")
        assertTrue(prefs.getBoolean("key_hook_apple_music_override_account_language", false))
        // Following the system font brings its weight row, which writes its own key.
        assertFalse(ComposeScreen.text(activity).contains("Follow system font weight"))
        ComposeScreen.click(activity, "Follow system font")
        ComposeScreen.click(activity, "Follow system font weight")
        assertTrue(prefs.getBoolean("key_hook_apple_music_follow_system_font_weight", false))
        assertFalse(prefs.contains("key_hook_marquee_stop_end"))
    }

    @Test
    fun theStatusCardTellsWhySupportIsOffAndOpensWhereToTurnItOn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
            .edit().putString("key_hook_lyric_source", "superlyric").commit()
        val activity = page(Route.AppleMusicOptimization)
        val text = ComposeScreen.text(activity)
        assertTrue(text, text.contains("Apple Music support is unavailable") && text.contains("Choose Lyricon as the lyric source first."))
        ComposeScreen.click(activity, "Apple Music support is unavailable")
        assertTrue(ComposeScreen.waitFor(activity, "Remove spaces in CJK lyrics").contains("Remove spaces in CJK lyrics"))
        // The page change's transition runs out here, not in the next test.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
    }

    /** The status card follows the plugin while the page shows: one added switched off asks to be switched on. */
    @Test
    fun theStatusCardFollowsThePluginWhileThePageShows() {
        val activity = page(Route.AppleMusicOptimization)
        assertTrue(ComposeScreen.waitFor(activity, "Add the Apple Music lyric provider plugin first.").contains("Add the Apple Music lyric provider plugin first."))
        activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0).edit()
            .putBoolean("key_official_provider_enabled_applemusic", false).putInt("key_official_provider_installed_version_applemusic", 1).commit()
        val text = ComposeScreen.waitFor(activity, "Enable the Apple Music lyric provider plugin first.")
        assertTrue(text, text.contains("Enable the Apple Music lyric provider plugin first."))
    }

    /** A newer release of the added Apple Music plugin in the plugin catalog is offered on the status card. */
    @Test
    fun theStatusCardOffersTheCatalogsNewerPlugin() {
        ProviderCatalogStubServer(listOf(StubPack("applemusic", "Apple Music", listOf("com.apple.android.music"), 3, "1.2"))).use { server ->
            server.pointAt()
            val downloads = ComposeScreen.showRoute(Route.LyricProviderDownloads)
            ComposeScreen.waitFor(downloads, "Available 1.2")
            ComposeScreen.click(downloads, "Download")
            ComposeScreen.waitFor(downloads, "Plugin added")
            ComposeScreen.bounds(downloads, "Refresh")
            server.packs = server.packs + StubPack("applemusic", "Apple Music", listOf("com.apple.android.music"), 4, "1.3")
            ComposeScreen.waitFor(ComposeScreen.showRoute(Route.LyricProvider), "Update 1.3 available")
            val text = ComposeScreen.waitFor(page(Route.AppleMusicOptimization), "New version: 1.3")
            assertTrue(text, text.contains("Plugin update available\nNew version: 1.3\nPlugin version: 1.2"))
        }
    }

    @Test
    fun theFillMissingLyricsRowOpensTheTranslationSources() {
        // Opened by its row on the SystemUI tweaks page, the page's title bar's back button returns there.
        val activity = page(Route.HookSettings)
        ComposeScreen.click(activity, "Apple Music tweaks")
        ComposeScreen.click(activity, "Fill in missing lyrics")
        assertTrue(ComposeScreen.text(activity).contains("Translation sources by platform"))
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeScreen.click(activity, "Back")
        val text = ComposeScreen.waitFor(activity, "Hyper island lyrics")
        assertTrue(text, text.contains("Apple Music tweaks") && !text.contains("Fill in missing lyrics"))
    }

    @Test
    fun theLyricsImageSwitchBringsItsBackgroundRows() {
        val activity = page(Route.AppleMusicOptimization)
        val prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        assertFalse(ComposeScreen.text(activity).contains("Lyrics image background"))
        ComposeScreen.click(activity, "Lyrics image sharing")
        assertTrue(prefs.getBoolean("key_hook_apple_music_lyrics_image_export", false))
        ComposeScreen.click(activity, "Lyrics image background")
        clickInPopup("Custom color")
        assertEquals(2, prefs.getInt("key_hook_apple_music_lyrics_image_background", 0))
        // The colour row comes (its value a swatch of the colour, ActionContent 4).
        assertTrue(ComposeScreen.text(activity).contains("Background color"))
        // With the custom image, its row opens the image page.
        ComposeScreen.click(activity, "Lyrics image background")
        clickInPopup("Custom image")
        ComposeScreen.click(activity, "Background image")
        assertTrue(ComposeScreen.waitFor(activity, "Pick background image").contains("Pick background image"))
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
    }

    @Test
    fun aStoredLanguagePastTheListShowsTheLast() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        prefs.edit().putInt("key_hook_apple_music_content_ui_language", 9).commit()
        val text = ComposeScreen.text(page(Route.AppleMusicOptimization))
        assertTrue(text, text.contains("Japanese (Japan)"))
    }

    @Test
    fun theCustomBlurValuesAreKeptWithinTheirRange() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
            .edit().putInt("key_hook_apple_music_lyrics_blur_effect", 2).commit()
        val activity = page(Route.AppleMusicOptimization)
        val prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        ComposeScreen.click(activity, "Custom blur values")
        // The first field is the lower value; past 100 it is kept at 100, and the two are put in order
        // (ConfirmDialogContent 0's RangeInputAction 0).
        typeInDialog("150")
        clickInPopup("OK")
        assertEquals(26, prefs.getInt("key_hook_apple_music_advanced_lyrics_blur_min_radius_px", 0))
        assertEquals(100, prefs.getInt("key_hook_apple_music_advanced_lyrics_blur_max_radius_px", 0))
        // The row shows the advanced material's range in px (ComposeContentLambda 1).
        assertTrue(ComposeScreen.text(activity).contains("26\u2013100 px"))
    }

    @Test
    fun theColorPageSavesATypedColorAndRefusesOtherText() {
        val activity = page(Route.AppleLyricsImageBackgroundColor)
        val prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        ComposeScreen.click(activity, "#2C2C2E")
        typeInDialog("#FFF")
        clickInPopup("OK")
        assertFalse(prefs.contains("key_hook_apple_music_lyrics_image_background_color"))
        typeInDialog(" ff0000 ")
        clickInPopup("OK")
        assertEquals(0xFFFF0000.toInt(), prefs.getInt("key_hook_apple_music_lyrics_image_background_color", 0))
        assertTrue(ComposeScreen.text(activity).contains("#FF0000"))
    }

    @Test
    fun theColorCardsSlidersSaveTheColorOnlyWhenLetGo() {
        val activity = page(Route.AppleLyricsImageBackgroundColor)
        val prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        val key = "key_hook_apple_music_lyrics_image_background_color"
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun sliders(): List<SemanticsNode> {
            ShadowLooper.idleMainLooper()
            root.measureAndLayoutForTest()
            val found = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                if (node.config.contains(SemanticsActions.SetProgress)) found += node
                node.children.forEach(::walk)
            }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            return found
        }
        // Saturation and brightness moved to full: nothing is saved while a slider moves.
        for (i in 1..2) sliders()[i].config[SemanticsActions.SetProgress].action!!.invoke(1f)
        ShadowLooper.idleMainLooper()
        assertFalse(prefs.contains(key))
        // The hue slider dragged from a tenth of its width to its middle: the colour is saved only
        // when the finger lets go.
        val time = android.os.SystemClock.uptimeMillis()
        for ((step, at) in listOf(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.5f).withIndex()) {
            val bounds = sliders()[0].boundsInWindow
            val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 5 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(time, time + step * 16L, action, bounds.left + bounds.width * at, bounds.center.y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (step == 4) assertFalse(prefs.contains(key))
        }
        // The saved colour has the dragged hue (the stored grey's was 240) at full saturation and brightness.
        val hsv = FloatArray(3).also { android.graphics.Color.colorToHSV(prefs.getInt(key, 0), it) }
        assertTrue(hsv.toList().toString(), hsv[0] in 100f..200f && hsv[1] > 0.9f && hsv[2] > 0.9f)
    }

    @Test
    fun aSupportedPlayerPickedFromTheInstalledAppsMayFallBackOnline() {
        for ((pkg, label) in listOf("com.netease.cloudmusic" to "NetEase Cloud Music", "com.example.player" to "Example Player")) {
            val application = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            val launcher = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = application }
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ResolveInfo().apply { activityInfo = launcher })
        }
        val activity = page(Route.MediaSessionOnlineFallbackPlayers)
        val prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        // The list shows once the installed apps are loaded; only the supported players are listed.
        ComposeScreen.waitFor(activity, "NetEase Cloud Music")
        assertFalse(ComposeScreen.text(activity).contains("Example Player"))
        ComposeScreen.click(activity, "NetEase Cloud Music")
        assertEquals(setOf("com.netease.cloudmusic"), prefs.getStringSet(PreferenceKeys.KEY_ALLOWED_PACKAGES, null))
        ComposeScreen.click(activity, "NetEase Cloud Music")
        assertEquals(emptySet<String>(), prefs.getStringSet(PreferenceKeys.KEY_ALLOWED_PACKAGES, null))
    }

    @Test
    fun theBackgroundBlurIsStoredWhenTheSliderIsLetGo() {
        val activity = page(Route.AppleLyricsImageBackground)
        assertTrue(ComposeScreen.text(activity).contains("Pick background image"))
        nodeInWindows(null, SemanticsActions.SetProgress).config[SemanticsActions.SetProgress].action!!.invoke(40f)
        ShadowLooper.idleMainLooper()
        val prefs = activity.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
        assertEquals(40, prefs.getInt("key_hook_apple_music_lyrics_image_background_blur", 0))
    }
}
