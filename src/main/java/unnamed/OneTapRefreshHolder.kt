package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Hands the packages of a one-tap refresh intent from MainActivity to the screen that refreshes them.
 */
object OneTapRefreshHolder {
    val pendingPackages = PendingPackages()

    class PendingPackages {
        private val state = MutableStateFlow<List<String>?>(null)
        val packages: StateFlow<List<String>?> get() = state

        fun post(packageNames: List<String>) {
            state.value = packageNames
        }

        /** Takes the posted packages, so that each request is refreshed once. */
        fun consume(): List<String>? = state.getAndUpdate { null }
    }
}
