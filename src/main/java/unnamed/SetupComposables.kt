@file:JvmName("SetupComposables")

package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.ProviderManager
import kotlinx.coroutines.flow.MutableStateFlow

// The members whose callers compile; the others are still in src/pending/java/unnamed/SetupComposables.kt.

/**
 * Sets state to loading, then to either the provider list or the failure message. state must be an
 * MutableStateFlow, or the first cast throws.
 */
suspend fun fetchProviders(context: Context, state: MutableStateFlow<Any?>) {
    var flow: MutableStateFlow<Any?>
    // Mark the state as loading and clear any previous error
    do {
        flow = state
        val value = flow.value
    } while (!flow.compareAndSet(value, (value as OfficialProviderUiState).copy(isLoading = true, error = null)))
    // runCatching also catches the ClassCastException from this cast, so a result that is not a
    // List is reported like a failed load.
    val result = runCatching {
        ProviderManager.loadProviders(context, true) as List<*>
    }
    // Exactly one of onSuccess and exceptionOrNull applies, so the state ends in only one of the
    // two shapes.
    result.onSuccess { providers ->
        flow.value = OfficialProviderUiState(items = providers as List<CatalogEntry>)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // error.message can be null, and the failure state then carries no text.
        flow.value = OfficialProviderUiState(error = error.message)
    }
}
