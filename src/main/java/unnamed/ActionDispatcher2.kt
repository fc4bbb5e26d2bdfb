/*
 * Dispatches a no-argument call to the action chosen by the fixed state code, after the caller has
 * filled the four untyped slots. invoke casts each slot to the type its branch expects, so the
 * slots must match the state or a ClassCastException follows. Branches update Compose state, start
 * activities, write settings or launch a coroutine block in a given scope, and one returns a cache
 * call's result; codes without a branch do nothing and return Unit.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState as WritableState
import androidx.compose.runtime.State as ReadableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.jalleria.hyperlyricsenhanced.online.cache.CachedSearchSource
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheKind

/**
 * Runs one of several bundled actions; [state] selects the action and the four
 * slots hold the values it captured.
 */
// The states that compile (0: an animation frame from three states; 2: the online lyric cache's store of a search's songs; 4: two
// dropdowns' selected keys cleared when their item goes (the keys' type is erased; nothing constructs it); 5: the
// auto-start settings, or a message when neither page opens; 8: the log export guide's action, 10: the lyric animation page's named style row; 11: the plugin downloads page's pull-to-refresh); the others are
// still in src/pending/java/unnamed/ActionDispatcher2.kt.
class ActionDispatcher2(
    val state: Int,
) : Function0<Any?> {
    /**
     * Plain JVM fields, assigned directly by callers before invoke.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    /**
     * Generic casts are unchecked, so a State holding something other than Float fails only when
     * its value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (state) {
        // third feeds two arguments: third 0.5 gives 0.5 and 0.95, while second and fourth pass
        // through unchanged.
        0 -> {
            (first as Function1<AnimationFrame, Unit>)(
                AnimationFrame(
                    (second as ReadableState<Float>).value,
                    1.0f - (third as ReadableState<Float>).value,
                    1.0f - (third as ReadableState<Float>).value * 0.1f,
                    (fourth as ReadableState<Float>).value,
                )
            )
            Unit
        }
        2 -> {
            // This branch returns whatever storeSongs returns instead of Unit.
            CachedSearchSource.storeSongs(
                first as CachedSearchSource,
                second as String,
                third as List<*>,
                fourth as OnlineLyricCacheKind
            )
        }
        // Enables the setting and stores the flag, then copies sync into the fourth slot's state
        // before storing it as the id, so the two end up equal.
        10 -> {
            val settings = first as (Boolean) -> Unit
            val settingsStore = second as (String, Any) -> Unit
            val sync = third as String
            val resolvedHyperOSVersion = fourth as androidx.compose.runtime.MutableState<String>
            settings(true)
            settingsStore("key_hook_anim_enable", true)
            resolvedHyperOSVersion.value = sync
            settingsStore("key_hook_anim_id", sync)
            Unit
        }
        5 -> {
            val context = first as Context
            val scope = second as CoroutineScope
            val accent = third as ListProvider
            val spacing = fourth as String
            // Any exception from the first screen, such as the activity not existing, falls
            // through to the app's own details page.
            try {
                val autoStartIntent = Intent().apply {
                    component = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                }
                context.startActivity(autoStartIntent)
            } catch (e: Exception) {
                try {
                    val fallbackIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:${context.packageName}")
                    }
                    context.startActivity(fallbackIntent)
                } catch (e2: Exception) {
                    // Reached only when both activities fail; launches the message job with
                    // selector 2 and a null completion.
                    scope.launch(block = ShowMessageJob(accent, spacing, null, 2) as suspend CoroutineScope.() -> Unit)
                }
            }
            Unit
        }
        8 -> {
            val reaction = first as PrefsBootstrap
            val result = second as LogExportGuideStep?
            val refreshSettings = third as () -> Unit
            val context = fourth as Context
            // Reset before the branch, so this also happens when result is null.
            reaction.debugEnabledState.value = false
            reaction.onInitialized = null
            when (result) {
                // runCatching discards a failure to open the page, so it does not escape invoke.
                LogExportGuideStep.RELEASE -> runCatching {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://github.com/example-user/example-app/releases"),
                        ),
                    )
                }
                LogExportGuideStep.ENABLE_DEBUG -> PrefsBridge.putInt(1, "key_log_level")
                LogExportGuideStep.EXPORT_ALL -> refreshSettings()
                null -> {}
            }
            Unit
        }
        4 -> {
            val first = first as DropdownItem?
            val second = second as DropdownItem?
            val camelcaseKeyState = third as WritableState<Any?>
            val titleKeyState = fourth as WritableState<Any?>
            // A key is cleared only while it is set and its matching item is null; a present item
            // leaves it unchanged.
            if (camelcaseKeyState.value != null && first == null) {
                camelcaseKeyState.value = null
            }
            if (titleKeyState.value != null && second == null) {
                titleKeyState.value = null
            }
            Unit
        }
        11 -> {
            val mainVM = first as CoroutineScope
            val paddingValues = second as Context
            val defaultLyricViewSettings = third as MutableStateFlow<Any?>
            val localSettings = fourth as WritableState<Int>
            // Launches the body selected by 20; invoke returns at once while the work runs in
            // mainVM.
            mainVM.launch(block = MultiBodyLambda(
                paddingValues,
                defaultLyricViewSettings,
                localSettings,
                null,
                20,
            ) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        else -> Unit
    }
}
