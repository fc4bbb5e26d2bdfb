/*
 * Fills a Compose state holder with data chosen by an integer kind. The class is the coroutine
 * body a launcher runs, and it passes its context, holder and kind on to the top-level function.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The load effect the pages launch (the online translation page's installed players are kind 2):
 * it runs the first commit's LoadStateCoroutine function below for its kind.
 */
class LoadStateCoroutine(
    private val context: Context,
    private val stateHolder: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadStateCoroutine(kind, context, stateHolder)
}

suspend fun LoadStateCoroutine(
    kind: Int,
    context: Context,
    stateHolder: MutableState<Any?>
) {
    when (kind) {
        0 -> {
            // Kind 0 loads only once: if the holder already has a value, a relaunch leaves it as
            // it is.
            if (stateHolder.value == null) {
                val result = withContext(Dispatchers.IO, SettingsExportCoroutine(context, 1, null))
                stateHolder.value = result
            }
        }
        1 -> {
            // Unlike the other two branches, this call is not wrapped in a switch to the IO
            // dispatcher here.
            val items = OnlineLyricCacheCoordinator.instance.refreshSnapshot(context)
            stateHolder.value = items
        }
        else -> {
            // The cast throws ClassCastException if the task's result is not a List, and the
            // holder is then left unchanged.
            val apps = withContext(Dispatchers.IO, LyricServiceTask(context, null)) as List<*>
            OnlineTranslationUi.musicApps
            stateHolder.value = apps
        }
    }
}
