/*
 * Both first and second are untyped, and the type each must hold depends on kind. Each branch
 * casts them directly, so a mismatched input throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import kotlinx.coroutines.CoroutineScope

// Coroutine body for three effects, picked by kind:
// 0 copies a string into a state, 1 starts the lyric service when its features are on,
// anything else sets the light system bar appearance of the hosting activity
class SettingsSyncLambda(
    private val enabled: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The view is passed as first and the context as second, which matches the casts in the else
     * branch.
     */
    constructor(view: View, context: Context, enabled: Boolean) : this(enabled, view, context, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // When enabled is false, nothing is written. Otherwise first must be a String.
                if (enabled) {
                    @Suppress("UNCHECKED_CAST")
                    val stringState = second as MutableState<String>
                    stringState.value = first as String
                }
            }
            1 -> {
                val prefs = second as SharedPreferences
                val ctx = first as Context
                if (enabled) {
                    val pkgAllowed = NotificationManagerCompat.getEnabledListenerPackages(ctx).contains(ctx.packageName)
                    val island = prefs.getBoolean("key_hook_enable_dynamic_island", false)
                    // AOD counts only when the style resolves to 1. A stored display style of 5 is
                    // clamped to 2 and fails. Without that key, the older style key maps 0 to 0
                    // and any other value to 1.
                    val isAod = prefs.getBoolean("key_hook_enable_aod_lyrics", false) &&
                        (if (prefs.contains("key_hook_classic_aod_song_info_display_style"))
                            prefs.getInt("key_hook_classic_aod_song_info_display_style", 0).coerceIn(0, 2)
                        else if (prefs.getInt("key_hook_classic_aod_song_info_style", 0) == 0) 0 else 1) == 1
                    // Starting needs notification-listener access for this package plus at least
                    // one of the two features.
                    if (pkgAllowed && (island || isAod)) {
                        LiveLyricServiceStarter.start(ctx)
                    }
                }
            }
            else -> {
                val root = first as View
                // In edit mode the effect returns before touching the window.
                if (root.isInEditMode) return
                var ctx = second as Context
                // This walks the base contexts of the wrappers until an Activity appears. A
                // non-Activity leaf makes the next line return.
                while (ctx is ContextWrapper && ctx !is Activity) {
                    ctx = ctx.baseContext
                }
                val activity = ctx as? Activity ?: return
                val window = activity.window ?: return
                WindowCompat.getInsetsController(window, root).apply {
                    isAppearanceLightStatusBars = !enabled
                    isAppearanceLightNavigationBars = !enabled
                }
            }
        }
    }
}
