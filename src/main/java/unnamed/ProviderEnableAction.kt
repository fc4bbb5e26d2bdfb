package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.provider.ProviderManager
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A plugin row's pack action, by kind: 0 adds the pack, 1 updates it to the catalog's newer
 * release, 2 repairs it (its newest usable release again, fetched anew unless the stored copy
 * still verifies). The row is busy meanwhile; ProviderPackActionJob does the work off the main
 * thread and shows how it went, and a success raises [busyState], which shows the page's refresh
 * card. With the module active the pack reaches SystemUI, so the success text asks to restart it.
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
        val done = if (RootApplication.getXposedService() != null) systemUiSuccessMessage!! else successMessage!!
        val target = if (kind == 2) entry.copy(latestRelease = entry.latestRelease ?: ProviderManager.newestRelease(entry.provider, entry.badVersionCodes)) else entry
        scope!!.launch(Dispatchers.IO) {
            ProviderPackActionJob(target, context!!, list, errorReporter!!, done, done, busyState!!, failureMessage!!, errorTexts!!, unknownLabel!!, if (kind == 0) 1 else 0).invoke(this)
        }
        return Unit
    }
}
