package unnamed

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import rikka.shizuku.Shizuku
import rikka.sui.Sui

/**
 * Suspend block shared by several call sites; [caseId] selects which body runs
 * and how the captured arguments are read.
 */
// Case 6 (the focus limit switch turned on: kept on only with Shizuku's binder alive and its permission
// granted); the others are still in src/pending/java/unnamed/MultiCaseSuspendLambda.kt.
class MultiCaseSuspendLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            6 -> {
                val messages = secondArg as ListProvider
                val enabledState = fifthArg as MutableState<Any?>
                val prefs = firstArg as SharedPreferences
                // The privilege check only runs when the service binder answers
                val binderAlive = try {
                    Sui.init("com.jalleria.hyperlyricsenhanced")
                    val binder: IBinder? = Shizuku.getBinder()
                    binder != null && binder.pingBinder()
                } catch (ignored: Throwable) {
                    false
                }
                // When the binder is dead, the flag is turned off, false is stored and thirdArg is
                // shown.
                if (!binderAlive) {
                    enabledState.value = false
                    val editor = prefs.edit()
                    editor.putBoolean("key_bypass_focus_notification_limit", false)
                    editor.apply()
                    messages.show(thirdArg as String, CustomDuration(2000L))
                    return
                }
                // In every branch the stored preference matches the flag set on enabledState.
                if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
                    enabledState.value = true
                    val editor = prefs.edit()
                    editor.putBoolean("key_bypass_focus_notification_limit", true)
                    editor.apply()
                } else {
                    enabledState.value = false
                    val editor = prefs.edit()
                    editor.putBoolean("key_bypass_focus_notification_limit", false)
                    editor.apply()
                    messages.show(fourthArg as String, CustomDuration(2000L))
                }
            }
        }
    }
}
