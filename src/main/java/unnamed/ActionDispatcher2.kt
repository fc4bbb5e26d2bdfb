package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Runs one of several bundled actions; [state] selects the action and the four
 * slots hold the values it captured.
 */
// The states whose callers compile (8: the log export guide's action, 10: the lyric animation page's named style row); the others are
// still in src/pending/java/unnamed/ActionDispatcher2.kt.
class ActionDispatcher2(
    val state: Int,
) : Function0<Any?> {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /**
     * Each branch's casts set what the four slots must hold for that state. A slot of the wrong
     * type throws ClassCastException only when invoke runs, not when the slot is set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (state) {
        10 -> {
            val settings = first as (Boolean) -> Unit
            val settingsStore = second as (String, Any) -> Unit
            val sync = third as String
            val resolvedHyperOSVersion = fourth as androidx.compose.runtime.MutableState<String>
            // The in-memory state is updated before the store write for the same id.
            settings(true)
            settingsStore("key_hook_anim_enable", true)
            resolvedHyperOSVersion.value = sync
            settingsStore("key_hook_anim_id", sync)
            Unit
        }
        8 -> {
            val reaction = first as PrefsBootstrap
            val result = second as LogExportGuideStep?
            val refreshSettings = third as () -> Unit
            val context = fourth as Context
            // The dialog is hidden and the pending action cleared before the result is handled.
            // This happens even for a null result, and a failing startActivity is swallowed by
            // runCatching.
            reaction.debugEnabledState.value = false
            reaction.onInitialized = null
            when (result) {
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
        else -> Unit
    }
}
