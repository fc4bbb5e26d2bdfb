package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The screens' message host: a message shown at the bottom of the screen for a while. It hands on
 * to material3's SnackbarHostState, which the screen's snackbar slot draws; a CustomDuration keeps
 * the message up for that many milliseconds, anything else for the short default.
 */
class ListProvider(@JvmField val state: SnackbarHostState = SnackbarHostState()) {

    /** The host's item list, which a shown message's OneShotDisposer edits under mutex. */
    val entries = mutableListOf<TaskRequest>()
    val mutex = Mutex()

    suspend fun show(message: String, duration: DurationSpec? = null): SnackbarResult {
        if (duration !is CustomDuration) return state.showSnackbar(message)
        val visuals = MessageVisuals(message)
        return coroutineScope {
            // The time counts from when this message is on screen, not while it waits behind another.
            val timer = launch {
                val shown = snapshotFlow { state.currentSnackbarData }.first { it?.visuals === visuals }
                delay(duration.durationMillis)
                shown?.dismiss()
            }
            state.showSnackbar(visuals).also { timer.cancel() }
        }
    }

    private class MessageVisuals(override val message: String) : SnackbarVisuals {
        override val actionLabel: String? = null
        override val withDismissAction = false
        override val duration = SnackbarDuration.Indefinite
    }

    suspend fun showMessage(message: String, duration: DurationSpec? = null): SnackbarResult = show(message, duration)
}
