/*
 * Kills a provider's app processes through a shell helper and then shows a success or failure
 * message. On success it stores the installed version code as the applied version for that
 * provider id. It then rebuilds the provider list in the shared UI state flow and deletes the
 * "marker" files for the packages.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.root.utils.ShellUtils
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun killProvider(
    provider: CatalogEntry,
    stateFlow: MutableStateFlow<*>,
    packages: List<String> ,
    notifier: ListProvider ,
    successMessage: String ,
    failureMessage: String ,
) {
    val snapshot = provider.provider
    // A thrown exception counts as a failure, the same as a false result.
    val succeeded = runCatching { ShellUtils.killAppProcesses(packages) }.getOrDefault(false)
    if (succeeded) {
        val versionKey = ProviderRegistry.installedVersionKey(snapshot.id)
        // If no installed version is stored, 0 is read and saved as the applied version.
        val executedVersionCode = PrefsBridge.prefs().getInt(
            versionKey,
            0,
        )
        PrefsBridge.putInt(
            key = "key_official_provider_applied_version_${snapshot.id}",
            value = executedVersionCode,
        )
        // Retry loop that re-reads the state and rebuilds the list until compareAndSet succeeds,
        // so a concurrent update is not overwritten.
        do {
            @Suppress("UNCHECKED_CAST")
            val store = stateFlow as MutableStateFlow<OfficialProviderUiState>
            val current = store.value
            val updated = current.items.map {
                if (it.provider.id == snapshot.id) {
                    it.copy()
                } else {
                    it
                }
            }
        } while (!store.compareAndSet(current, current.copy(items = updated)))
        ProviderTargetStateCache.deleteHleFiles(
            provider.provider.id,
            packages,
            setOf("marker"),
        )
    }
    // Log arguments are built, but no message is written.
    provider.provider.id
    packages.joinToString()
    runCatching { AppLog }
    // The message stays visible for 2500 ms, whatever the outcome.
    notifier.showMessage(
        message = if (succeeded) successMessage else failureMessage,
        duration = CustomDuration(2500L),
    )
}
