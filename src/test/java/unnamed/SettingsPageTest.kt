package unnamed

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Route.Settings from the route registry: a feature switch and the theme choice write their keys; the lyric settings row opens its page.
 * Route.HyperIslandTouchSettings: a gesture's action chosen in its dropdown lands under the key the module reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsPageTest {
    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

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

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun aFeatureSwitchAndTheThemeWriteTheirKeysAndLyricSettingsOpens() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) })
        val activity = ComposeScreen.showRoute(Route.Settings(false))
        val prefs = activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)
        ComposeScreen.click(activity, "AOD lyrics")
        assertTrue(prefs.getBoolean("key_feature_entry_aod_lyrics", false))
        ComposeScreen.click(activity, "Theme")
        clickInPopup("Dark")
        assertEquals(2, prefs.getInt("key_theme_mode", 0))
        assertTrue(ComposeScreen.text(activity).contains("Dark"))
        ComposeScreen.click(activity, "Lyric settings")
        assertTrue(ComposeScreen.text(activity).contains("Remove spaces in CJK lyrics"))
    }

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun anIslandTouchGestureActionChosenOnItsPageIsStored() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) })
        val activity = ComposeScreen.showRoute(Route.HyperIslandTouchSettings)
        ComposeScreen.click(activity, "Tap")
        clickInPopup("Restart track")
        val prefs = activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)
        assertEquals(SelectionOptions.RESTART.value, prefs.getInt("hook_island_touch_left_tap_action", -1))
    }
}

