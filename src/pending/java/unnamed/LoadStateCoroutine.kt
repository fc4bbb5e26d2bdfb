package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadStateCoroutine(
    kind: Int,
    context: Context,
    stateHolder: MutableValueState
) {
    when (kind) {
        0 -> {
            // Kind 0 loads once: a non-null value is kept and the IO work is skipped.
            if (stateHolder.value == null) {
                val result = withContext(Dispatchers.IO, SettingsExportCoroutine(context, 1, null))
                stateHolder.value = result
            }
        }
        // Kind 1 always overwrites with a fresh snapshot, even when a value already exists.
        1 -> {
            val items = OnlineLyricCacheCoordinator.instance.refreshSnapshot(context)
            stateHolder.value = items
        }
        else -> {
            val apps = withContext(Dispatchers.IO, LyricServiceTask(context, null)) as List<*>
            OnlineTranslationUi.musicApps
            stateHolder.value = apps
        }
    }
}
