package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.provider.ProviderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A plugin row's pack action, by kind: 0 adds the pack, 1 updates it to the catalog's newer
 * release (ProviderPackActionJob's install and update), 2 repairs it (ProviderLoadJob: activated
 * anew). The row is busy meanwhile; the job works off the main thread and shows how it went, the
 * first text ([systemUiSuccessMessage]) for an installed pack, and a success raises [busyState],
 * which shows the page's refresh card.
 */
class ProviderEnableAction(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var providerState: MutableStateFlow<Any?>? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var context: Context? = null
    @JvmField var errorReporter: ListProvider? = null
    @JvmField var systemUiSuccessMessage: String? = null
    @JvmField var successMessage: String? = null
    @JvmField var busyState: MutableState<Boolean>? = null
    @JvmField var failureMessage: String? = null
    @JvmField var errorTexts: ProviderErrorTexts? = null
    @JvmField var unknownLabel: String? = null

    override fun invoke(entry: Any?): Any? {
        entry as CatalogEntry
        @Suppress("UNCHECKED_CAST")
        val list = providerState as MutableStateFlow<OfficialProviderUiState>
        list.update { it.copy(busyPluginIds = it.busyPluginIds + entry.provider.id) }
        val job: suspend (CoroutineScope) -> Unit = if (kind == 2) {
            ProviderLoadJob(entry, context!!, providerState!!, errorReporter!!, systemUiSuccessMessage!!, successMessage!!, busyState!!, failureMessage!!, errorTexts!!, unknownLabel!!)
        } else {
            ProviderPackActionJob(entry, context!!, list, errorReporter!!, systemUiSuccessMessage!!, successMessage!!, busyState!!, failureMessage!!, errorTexts!!, unknownLabel!!, if (kind == 0) 1 else 0)
        }
        scope!!.launch(Dispatchers.IO) { job(this) }
        return Unit
    }
}

/** ProviderLoadJob's view of the plugin list: reading it anew, the text of a success and of a failure. */
object ProviderStates {
    /** The catalog's rows with what is installed now, read from the catalog fetched before. */
    suspend fun reload(context: Context, uiState: MutableStateFlow<Any?>) {
        uiState.value = OfficialProviderUiState(items = ProviderManager.loadProviders(context, false))
    }

    /** An installed pack's success takes the plain text, as ProviderPackActionJob's does. */
    fun usesPlainMessage(entry: CatalogEntry): Boolean = entry.isInstalled()

    fun errorText(message: String?, texts: ProviderErrorTexts, fallback: String): String = ProviderErrors.describe(message, texts, fallback)
}
