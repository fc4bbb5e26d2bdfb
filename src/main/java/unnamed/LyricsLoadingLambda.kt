package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The modes whose callers compile; the others are still in src/pending/java/unnamed/LyricsLoadingLambda.kt.
class LyricsLoadingLambda private constructor(
    val mode: Int,
    var handle: Boolean = false,
    var receiver: Int = 0,
    var block: Any? = null,
    val owner: Any? = null
) : suspend (CoroutineScope) -> Any? {
    constructor(handle: Boolean, context: Context, stateHolder: MutableState<Any?>) :
        this(2, handle, block = context, owner = stateHolder)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            else -> {
                // Mode 2 does nothing when handle is false.
                if (!handle) return Unit

                val context = block as Context
                val default = Dispatchers.IO
                val exportSettings = SettingsExportCoroutine(context, 4)
                // Export runs on the IO dispatcher, off the caller's thread.
                val imported = withContext(default) {
                    exportSettings.run() as String?
                }

                @Suppress("UNCHECKED_CAST")
                val stateHolder = owner as MutableState<Any?>
                // A null or blank result leaves the current state value untouched.
                if (imported != null && imported.isNotBlank()) {
                    stateHolder.value = imported
                }

                return Unit
            }
        }
    }
}
