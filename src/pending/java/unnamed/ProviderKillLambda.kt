package unnamed

import com.jalleria.hyperlyricsenhanced.root.utils.ShellUtils

suspend fun killProvider(
    provider: CatalogEntry,
    stateFlow: CacheStore,
    packages: List<String> ,
    notifier: ListProvider ,
    successMessage: String ,
    failureMessage: String ,
) {
    val snapshot = provider.catalogEntry
    // runCatching turns any exception from the kill into a plain failure, so the failure message
    // is shown instead of the exception escaping.
    val succeeded = runCatching { ShellUtils.killAppProcesses(packages) }.getOrDefault(false)
    if (succeeded) {
        val versionKey = ProviderRegistry.versionKeyFor(snapshot.id)
        val executedVersionCode = PrefsBridge.prefs().getInt(
            versionKey,
            0,
        )
        // A missing registry version key stores 0 as the applied version.
        PrefsBridge.putInt(
            key = "key_official_provider_applied_version_${snapshot.id}",
            value = executedVersionCode,
        )
        // compareAndSet fails if another writer changed the state since it was read, so the list
        // is re-read and rebuilt until the swap succeeds.
        do {
            val store = stateFlow as CacheStoreImpl
            val current = store.value as ProviderListState
            val updated = current.providers.map {
                if (it.catalogEntry.id == snapshot.id) {
                    it.copy()
                } else {
                    it
                }
            }
        } while (!store.compareAndSet(current, current.copy(providers = updated)))
        // Marker files are deleted only after the kill succeeds.
        UcaseFilter.deleteHleFiles(
            provider.catalogEntry.id,
            packages,
            setOf("marker"),
        )
    }
    // Log arguments are built, but no message is written.
    provider.catalogEntry.id
    packages.joinToString()
    runCatching { AppLogger }
    notifier.showMessage(
        message = if (succeeded) successMessage else failureMessage,
        duration = CustomDuration(2500L),
    )
}
