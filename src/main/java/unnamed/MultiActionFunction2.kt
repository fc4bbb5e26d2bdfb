package unnamed

import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher

/**
 * Runs one of several small actions chosen by kind. Receiver and argument must already hold the
 * types that branch casts to, or invoke throws ClassCastException.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/MultiActionFunction2.kt.
class MultiActionFunction2(val kind: Int) : () -> Any? {
    @JvmField
    var receiver: Any? = null

    @JvmField
    var argument: Any? = null

    override fun invoke(): Any? {
        when (kind) {
            11 -> {
                val url = receiver as String?
                val launcher = argument as ActivityResultLauncher<String>
                // A null url does nothing.
                if (url != null) {
                    launcher.launch(url)
                }
                return Unit
            }
            12 -> {
                val prefs = receiver as SharedPreferences
                @Suppress("UNCHECKED_CAST")
                val onCompleted = argument as () -> Any?

                prefs.edit()
                    .putBoolean("key_setup_completed", true)
                    .putString("key_setup_flow_version_name", "8.3.0")
                    .apply()
                onCompleted.invoke()
                return Unit
            }
        }
        return Unit
    }
}
