package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An installed plugin's removal on the plugin page (the first commit's call names it MigrationNote
 * 2, a name that holds another class; its apply now, ShapeSpec 8 there, is the first commit's
 * ScrollCaptures 8). Kind 2 removes the pack: the row is busy while its files and preferences go
 * (ProviderPackStore.removeProvider), then shows it as not installed, and a success raises
 * [busyState] (the page's refresh card). The snackbar says how it went.
 */
class ProviderRowAction(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var context: Context? = null
    @JvmField var providerState: MutableStateFlow<Any?>? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var busyState: MutableState<Boolean>? = null
    @JvmField var errorReporter: ListProvider? = null
    @JvmField var successMessage: String? = null
    @JvmField var failureMessage: String? = null
    @JvmField var errorTexts: ProviderErrorTexts? = null
    @JvmField var unknownLabel: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?): Any? {
        entry as CatalogEntry
        val list = providerState as MutableStateFlow<OfficialProviderUiState>
        val id = entry.provider.id
        list.update { it.copy(busyPluginIds = it.busyPluginIds + id) }
        scope!!.launch {
            val result = runCatching { withContext(Dispatchers.IO) { ProviderPackStore.removeProvider(context!!, id) } }
            list.update { data ->
                data.copy(
                    items = data.items.map { if (it.provider.id == id && result.isSuccess) it.copy(installedVersionCode = 0, installedVersionName = null, enabled = false) else it },
                    busyPluginIds = data.busyPluginIds - id,
                )
            }
            if (result.isSuccess) busyState!!.value = true
            errorReporter!!.show(result.exceptionOrNull()?.let { "$failureMessage: ${ProviderErrors.describe(it.message, errorTexts!!, unknownLabel!!)}" } ?: successMessage!!, CustomDuration(2500L))
        }
        return Unit
    }
}
