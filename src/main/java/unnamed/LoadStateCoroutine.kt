package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The online translation page's load effect (kind 2): the holder gets the supported player apps
 * (OnlineTranslationUi.musicApps) that are installed, in that order.
 */
// The suspend function of the same name in src/pending/java/unnamed/LoadStateCoroutine.kt holds the other kinds.
class LoadStateCoroutine(
    private val context: Context,
    private val stateHolder: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val packageManager = context.packageManager
        stateHolder.value = OnlineTranslationUi.musicApps.mapNotNull { entry ->
            val packageName = (entry as KnownModuleEntry).packageName
            try {
                val info = packageManager.getApplicationInfo(packageName, 0)
                InstalledModuleInfo(entry, info, info.loadLabel(packageManager).toString())
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        return Unit
    }
}
