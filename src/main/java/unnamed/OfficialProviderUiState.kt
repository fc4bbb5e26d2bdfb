/*
 * Immutable catalog screen state: entries, a loading flag, error text and busy plugin ids.
 */
package unnamed

data class OfficialProviderUiState(
    val items: List<CatalogEntry> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val busyPluginIds: Set<String> = emptySet(),
)
