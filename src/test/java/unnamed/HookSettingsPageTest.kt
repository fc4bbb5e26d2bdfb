/*
 * Shows the hook settings route and taps its SystemUI enhancement switch twice. With no Xposed
 * service bound, nothing is written and the not-active message appears on screen. Once a service
 * is bound, that switch and the dynamic island lyrics switch each store true under their hook
 * keys.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.ComposeScreen
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import io.github.libxposed.service.XposedService
import io.github.libxposed.service.XposedServiceHelper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Route.HookSettings, shown through the route registry: its switches write the hook keys; a SystemUI hook turns on only with the module's service. */
@RunWith(RobolectricTestRunner::class)
class HookSettingsPageTest {
    /**
     * Unbinding after each test keeps a bound service from carrying into later tests, where
     * switches could then turn on.
     */
    @After
    fun unbind() = XposedServiceHelper.bind(null)

    @Test
    fun switchesWriteTheHookKeys() {
        val activity = ComposeScreen.showRoute(Route.HookSettings)
        val prefs = activity.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, 0)

        ComposeScreen.click(activity, activity.getString(R.string.title_miui_systemui_enhancement))
        assertFalse(prefs.contains("key_hook_enable_hyper_island"))
        assertTrue(ComposeScreen.text(activity).contains(activity.getString(R.string.toast_xposed_module_not_active)))

        // With a service bound, the same tap now passes the switch's check and writes its key.
        XposedServiceHelper.bind(XposedService(activity.application))
        ComposeScreen.click(activity, activity.getString(R.string.title_miui_systemui_enhancement))
        assertTrue(prefs.getBoolean("key_hook_enable_hyper_island", false))
        ComposeScreen.click(activity, activity.getString(R.string.title_dynamic_island_lyrics))
        assertTrue(prefs.getBoolean("key_hook_enable_dynamic_island", false))
    }
}
