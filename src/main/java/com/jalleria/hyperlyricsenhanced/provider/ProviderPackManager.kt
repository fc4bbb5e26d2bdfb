package com.jalleria.hyperlyricsenhanced.provider

import android.content.Context
import android.os.ParcelFileDescriptor
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import java.io.File
import unnamed.CatalogEntry
import unnamed.PackCodec
import unnamed.PrefsBridge
import unnamed.ProviderPackStore
import unnamed.ProviderRegistry
import unnamed.packFileName
import unnamed.sha256Hex

/**
 * Installs a provider's newest release: downloads the pack, checks it against the catalog's
 * SHA-256 and its own manifest, stores it where the module reads packs (the Xposed service's
 * remote files, else filesDir) and records the installed version. Failures are thrown with the
 * error kind as message ("unsupported_target", "unavailable", "integrity", "storage", or the
 * download's "network" and "http"); nothing is recorded then.
 */
object ProviderPackManager {
    /** Unless [force], a release that is already installed and still verifies is not fetched again. */
    fun install(context: Context, entry: CatalogEntry, force: Boolean): ProviderPackManifest {
        val id = entry.provider.id
        ProviderRegistry.find(id) ?: throw IllegalStateException("unsupported_target")
        val release = entry.latestRelease
        if (!entry.provider.available || release == null) throw IllegalStateException("unavailable")
        if (!force && release.versionCode == entry.installedVersionCode) {
            ProviderPackStore.loadVerifiedManifest(context, id, release.versionCode)?.let { return it }
        }
        val bytes = ProviderManager.download(release.assetUrl)
        if (!sha256Hex(bytes).equals(release.sha256, ignoreCase = true)) throw IllegalStateException("integrity")
        val pack = PackCodec.decodePack(bytes)
        val manifest = pack.manifest
        if (manifest.pluginId != id || manifest.versionCode != release.versionCode) throw IllegalStateException("integrity")
        val fileName = packFileName(manifest.versionCode, id)
        runCatching {
            val service = RootApplication.getXposedService()
            if (service == null) {
                File(context.filesDir, fileName).writeBytes(bytes)
            } else {
                service.deleteRemoteFile(fileName)
                ParcelFileDescriptor.AutoCloseOutputStream(service.openRemoteFile(fileName)).use { it.write(bytes) }
            }
        }.getOrElse { throw IllegalStateException("storage", it) }
        ProviderPackStore.saveVerifiedPack(fileName, pack)
        PrefsBridge.putInt(entry.installedVersionCode, "key_official_provider_previous_version_$id")
        PrefsBridge.putInt(manifest.versionCode, ProviderRegistry.installedVersionKey(id))
        PrefsBridge.putString(ProviderRegistry.versionNameKey(id), manifest.versionName)
        PrefsBridge.putString("key_official_provider_active_file_$id", fileName)
        PrefsBridge.putBoolean(ProviderRegistry.bundledOptOutKey(id), false)
        PrefsBridge.putBoolean("key_official_provider_enabled_$id", true)
        ProviderPackStore.cache.clear()
        return manifest
    }

    /** Installs the entry's newer release over the installed one. */
    fun update(context: Context, entry: CatalogEntry, force: Boolean = false): ProviderPackManifest = install(context, entry, force)
}

/**
 * Activates an installed pack anew (a repair): its newest usable release is installed again,
 * fetched anew unless [force] is off and the stored copy still verifies.
 */
object ProviderActivator {
    fun activate(context: Context, entry: CatalogEntry, force: Boolean): ProviderPackManifest =
        ProviderPackManager.install(context, entry.copy(latestRelease = entry.latestRelease ?: ProviderManager.newestRelease(entry.provider, entry.badVersionCodes)), force)
}
