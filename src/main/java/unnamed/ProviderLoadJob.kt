/*
 * Activates one catalog provider, reloads provider state into uiState and reports the outcome
 * through messageHost. Both calls share one runCatching, so a throw from activate skips the reload
 * and takes the error path. On success, loaded becomes true and a message shows for 2500 ms. On
 * failure, the provider's id is removed from busyPluginIds and an error text built from errorTexts
 * and fallbackError shows for 3500 ms.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.ProviderActivator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ProviderLoadJob(
    @JvmField val entry: CatalogEntry,
    @JvmField val context: Context,
    @JvmField val uiState: MutableStateFlow<Any?>,
    @JvmField val messageHost: ListProvider,
    @JvmField val successMessage: String,
    @JvmField val successTemplate: String,
    @JvmField val loaded: MutableState<Boolean>,
    @JvmField val errorTemplate: String,
    @JvmField val errorTexts: ProviderErrorTexts,
    @JvmField val fallbackError: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        entry.provider.id
        runCatching { AppLog }
        val context = this.context
        val outcome = runCatching {
            ProviderActivator.activate(context, entry, false)
            ProviderStates.reload(context, uiState)
        }
        if (outcome.isSuccess) {
            loaded.value = true
            // Placeholders are replaced literally, not formatted. A template "Loaded %1$s" with
            // displayName X becomes "Loaded X", and any other placeholder stays as written.
            val message = if (ProviderStates.usesPlainMessage(entry)) {
                successMessage
            } else {
                successTemplate.replace("%1\$s", entry.provider.displayName)
            }
            messageHost.showMessage(message, CustomDuration(2500L))
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            entry.provider.id
            val simpleName = error.javaClass.simpleName
            val message = error.message
            StringBuilder().append(simpleName).append(": ").append(message)
            runCatching { AppLog }
            // Drop this plugin from the busy set, retrying until the compare-and-set succeeds
            val stateFlow = uiState
            // Only busyPluginIds changes. If entry.provider.id is not in the set, the new state
            // carries the same set. The success path does not touch the busy set here.
            do {
                val current = stateFlow.value
                // This cast throws ClassCastException if uiState holds any other type, and that
                // throw happens outside runCatching.
                val state = current as OfficialProviderUiState
            } while (!stateFlow.compareAndSet(
                    current,
                    state.copy(busyPluginIds = state.busyPluginIds - entry.provider.id)
                )
            )
            val detail = ProviderStates.errorText(error.message, errorTexts, fallbackError)
            val text = errorTemplate.replace("%1\$s", detail)
            messageHost.showMessage(text, CustomDuration(3500L))
        }
    }
}
