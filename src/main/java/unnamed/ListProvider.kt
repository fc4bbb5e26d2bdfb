package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The screens' message host: a message shown at the bottom of the screen for a while. It hands on
 * to material3's SnackbarHostState, which the screen's snackbar slot draws; a CustomDuration keeps
 * the message up for that many milliseconds, anything else for the short default.
 */
class ListProvider(@JvmField val state: SnackbarHostState = SnackbarHostState()) {

    suspend fun show(message: String, duration: DurationSpec? = null): SnackbarResult {
        if (duration !is CustomDuration) return state.showSnackbar(message)
        return withTimeoutOrNull(duration.durationMillis) {
            state.showSnackbar(message, duration = SnackbarDuration.Indefinite)
        } ?: SnackbarResult.Dismissed
    }

    suspend fun showMessage(message: String, duration: DurationSpec? = null): SnackbarResult = show(message, duration)
}
