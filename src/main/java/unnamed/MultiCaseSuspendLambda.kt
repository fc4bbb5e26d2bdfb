package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.IBinder
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rikka.shizuku.Shizuku
import rikka.sui.Sui

/**
 * Suspend block shared by several call sites; [caseId] selects which body runs
 * and how the captured arguments are read.
 */
// Case 2 (the lyrics image background page's picked image: saved, then the page reloads it), 6
// (the focus limit switch turned on: kept on only with Shizuku's binder alive and its permission
// granted) and 7 (a provider error's message, as ProviderPackActionJob shows it; constructed
// nowhere); the others are still in src/pending/java/unnamed/MultiCaseSuspendLambda.kt.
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
            2 -> {
                val counter = fifthArg as MutableIntState
                val context = firstArg as Context
                // The Uri task runs on the IO dispatcher, and only its Boolean result picks the
                // branch.
                val success: Boolean = withContext(Dispatchers.IO, UriContentTask(context, fourthArg as Uri, null, 0)) as Boolean
                if (!success) {
                    Toast.makeText(context, secondArg as String, Toast.LENGTH_SHORT).show()
                } else {
                    // The counter advances only on success; on failure secondArg is shown as a
                    // short toast.
                    counter.intValue = counter.intValue + 1
                    (thirdArg as () -> Any?).invoke()
                }
            }
            7 -> {
                val messages = firstArg as ListProvider
                // Only the literal %1$s placeholder is replaced, so any other format sequences in
                // the text stay as they are.
                val text = (secondArg as String).replace(
                    "%1\$s",
                    ProviderErrors.describe((thirdArg as Throwable).message, fourthArg as ProviderErrorTexts, fifthArg as String)
                )
                messages.show(text, CustomDuration(3500L))
            }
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
