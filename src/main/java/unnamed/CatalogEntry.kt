package unnamed

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease

/**
 * One row of the provider lists: the catalog's provider, what is installed of it and the newest
 * release that may replace it ([latestRelease], null when there is none). [badVersionCodes] are
 * versions that failed on this device and are not offered again.
 */
data class CatalogEntry(
    val provider: ProviderCatalogEntry,
    val installedVersionCode: Int = 0,
    val installedVersionName: String? = null,
    val enabled: Boolean = false,
    val needsRepair: Boolean = false,
    val latestRelease: ProviderCatalogRelease? = null,
    val coreUpdateRequired: Boolean = false,
    val badVersionCodes: Set<Int> = emptySet(),
    val rolledBack: Boolean = false,
    val disabledByBadVersion: Boolean = false,
    val restartPending: Boolean = false,
    val rollbackVersion: String? = null,
    val appliedVersionCode: Int = 0,
    val versionName: String? = null,
) {
    /** Whether a version of the pack is installed (an update or repair rather than an add). */
    fun isInstalled(): Boolean = installedVersionCode > 0

    /** Whether the catalog offers a newer release than the installed one. */
    fun hasUpdate(): Boolean = isInstalled() && (latestRelease?.versionCode ?: 0) > installedVersionCode
}
