/*
 * Installs a catalog entry's provider pack on the IO dispatcher and reports the outcome. On
 * success the matching item in the shared state is marked enabled with the manifest's version code
 * and name, and its id leaves the busy set. On failure only the busy mark is cleared. Each path
 * then shows a message built from the given format strings.
 */
package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ProviderPackInstaller (
    private val context: Context,
    private val pluginItem: CatalogEntry,
    private val stateFlow: MutableStateFlow<Any?>,
    private val notifier: ListProvider,
    private val successMessageFormat: String,
    private val packageId: String,
    private val errorMessageFormat: String,
    private val fallbackErrorMessage: String,
) {
    suspend fun install(){
        val flow = stateFlow as MutableStateFlow<OfficialProviderUiState>
        runCatching {
            // runCatching also catches cancellation, so a cancelled install takes the failure
            // path.
            withContext(Dispatchers.IO) { ProviderPackManager.install(context, pluginItem, false) }
        }.onSuccess { manifest ->
            while (true) {
                val state = flow.value
                val updated = state.copy(
                    items = state.items.map { item ->
                        if (item.provider.id != packageId) {
                            item
                        } else {
                            item.copy(
                                enabled = true, installedVersionCode = manifest.versionCode, installedVersionName = manifest.versionName
                            )
                        }
                    },
                    busyPluginIds = state.busyPluginIds - packageId,
                )
                // If another writer changed the state after it was read, compareAndSet fails and
                // the update is rebuilt from the fresh value.
                if (flow.compareAndSet(state, updated)) break
            }
            notifier.show(successMessageFormat.replace("%1\$s",pluginItem.provider.displayName), CustomDuration(2500L))
        }.onFailure {
            while (true) {
                val state = flow.value
                val updated = state.copy(busyPluginIds = state.busyPluginIds - packageId)
                if (flow.compareAndSet(state, updated)) break
            }
            // Only %1$s is replaced, and a null exception message falls back to the given text.
            notifier.show(errorMessageFormat.replace("%1\$s",it.message ?: fallbackErrorMessage),CustomDuration(3500L))
        }
    }
}
