package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Handles the switch of a framework hook; [kind] 0 is the hyper island hook, any other value the AOD lyrics hook. */
class HookToggleListener(@JvmField val kind: Int) : (Boolean) -> Unit {
    /**
     * All five fields must be assigned before the first invoke; reading an unset lateinit field
     * throws.
     */
    lateinit var preferences: SharedPreferences
    lateinit var scope: CoroutineScope
    lateinit var enabledState: MutableState<Boolean>
    lateinit var host: ListProvider
    lateinit var message: String

    /**
     * Both branches write one flag under the same key to SharedPreferences and PrefsBridge; only
     * turning a hook on depends on xposedService.
     */
    override fun invoke(enabled: Boolean) {
        when (kind) {
            0 -> {
                if (enabled) {
                    if (RootApplication.xposedService != null) {
                        enabledState.value = true
                        val editor = preferences.edit()
                        editor.putBoolean("key_hook_enable_hyper_island", true)
                        editor.apply()
                        PrefsBridge.putBoolean("key_hook_enable_hyper_island", true)
                    } else {
                        // Without the framework service the hook can't be enabled; report it instead
                        scope.launch(block = ShowMessageJob(host, message, null, 9))
                    }
                } else {
                    // Turning off skips the service check, so the hook can always be cleared.
                    enabledState.value = false
                    val editor = preferences.edit()
                    editor.putBoolean("key_hook_enable_hyper_island", false)
                    editor.apply()
                    PrefsBridge.putBoolean("key_hook_enable_hyper_island", false)
                }
            }
            else -> {
                if (enabled) {
                    if (RootApplication.xposedService != null) {
                        enabledState.value = true
                        val editor = preferences.edit()
                        editor.putBoolean("key_hook_enable_aod_lyrics", true)
                        editor.apply()
                        PrefsBridge.putBoolean("key_hook_enable_aod_lyrics", true)
                    } else {
                        // enabledState is left as it was, so the switch does not turn on.
                        scope.launch(block = ShowMessageJob(host, message, null, 8))
                    }
                } else {
                    enabledState.value = false
                    val editor = preferences.edit()
                    editor.putBoolean("key_hook_enable_aod_lyrics", false)
                    editor.apply()
                    PrefsBridge.putBoolean("key_hook_enable_aod_lyrics", false)
                }
            }
        }
    }
}
