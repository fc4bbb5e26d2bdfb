/*
 * Holds immutable UI state: a module list and a loading flag.
 */
package unnamed

data class ProviderUiState(
    @JvmField val modules: List<Any?>,
    @JvmField val isLoading: Boolean
)
