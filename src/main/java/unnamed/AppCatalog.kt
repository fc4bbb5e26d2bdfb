package unnamed

import com.jalleria.hyperlyricsenhanced.provider.ProviderManager

/** The plugin catalog's merge of a catalog entry with what is installed of it (ListMergeFunction 6 and 7). */
object AppCatalog {
    /**
     * An installed pack keeps its installed state under the catalog's provider, and is offered the
     * catalog's newest release only when that is newer than what is installed; a pack that is not
     * installed is the catalog's entry.
     */
    @JvmStatic
    fun merge(catalog: CatalogEntry, installed: CatalogEntry?): CatalogEntry =
        installed?.copy(
            provider = catalog.provider,
            latestRelease = ProviderManager.newestRelease(catalog.provider, installed.badVersionCodes)
                ?.takeIf { it.versionCode > installed.installedVersionCode },
        ) ?: catalog
}
