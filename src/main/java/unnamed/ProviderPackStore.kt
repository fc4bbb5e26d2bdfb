/*
 * Keeps a plugin's provider pack files, whose names start with hle-provider-<pluginId>- and end in
 * .hlp. They live as remote files of the Xposed service when RootApplication returns one, and in
 * the app's files directory otherwise. removeProvider deletes every such file and resets the
 * plugin's preference entries. loadVerifiedManifest reads one version's pack and checks it with
 * PackVerifier against a cache of earlier results stored as JSON in preferences; saveVerifiedPack
 * adds new results to that cache. Read, verify and save failures are caught, so callers get null
 * or nothing instead of an exception.
 */
package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import com.jalleria.hyperlyricsenhanced.provider.CachedProviderPack
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import java.io.File
import kotlinx.serialization.encodeToString

object ProviderPackStore {

    /**
     * Emptied at the end of removeProvider.
     */
    val cache = ProviderStore()

    fun removeProvider(context: Context, pluginId: String) {
        // An unknown pluginId throws here, before any file or preference is touched.
        val config = requireNotNull(ProviderRegistry.find(pluginId))
        val packPrefix = "hle-provider-${pluginId}-"
        // The service branch ends in forEach, which yields Unit, so the local-files branch after
        // ?: runs only when there is no service.
        RootApplication.getXposedService()?.let { service ->
            service.listRemoteFiles()
                .filter { it.startsWith(packPrefix) && it.endsWith(".hlp") }
                .forEach(service::deleteRemoteFile)
        } ?: context.filesDir.listFiles()
            ?.filter { file ->
                file.isFile && file.name.startsWith(packPrefix) && file.name.endsWith(".hlp")
            }
            ?.forEach(File::delete)
        // The provider is disabled and marked removed, both version entries are written with 0,
        // the version name is cleared, and then each capability package's allowed entry is
        // cleared.
        PrefsBridge.putBoolean("key_official_provider_enabled_$pluginId", false)
        PrefsBridge.putBoolean("key_official_provider_removed_$pluginId", true)
        PrefsBridge.putInt(0, "key_official_provider_installed_version_$pluginId")
        PrefsBridge.putString("key_official_provider_installed_version_name_$pluginId", null)
        PrefsBridge.putInt(0, "key_official_provider_previous_version_$pluginId")
        config.capabilities.forEach { packageName ->
            PrefsBridge.putString(packageAllowedKey(packageName), null)
        }
        cache.clear()
    }

    fun loadVerifiedManifest(context: Context, pluginId: String, versionCode: Int): ProviderPackManifest? {
        requireNotNull(ProviderRegistry.find(pluginId))
        // Version 0, which removeProvider stores, and any negative version give null without
        // reading anything.
        if (versionCode <= 0) return null
        val storedPackFileName = packFileName(versionCode, pluginId)
        val packBytes = runCatching {
            val service = RootApplication.getXposedService()
            if (service == null) {
                File(context.filesDir, storedPackFileName).takeIf(File::isFile)?.readBytes()
            } else if (storedPackFileName in service.listRemoteFiles()) {
                service.openRemoteFile(storedPackFileName).use { descriptor ->
                    ParcelFileDescriptor.AutoCloseInputStream(descriptor).use { stream -> stream.readBytes() }
                }
            } else {
                null
            }
        }.onFailure { error ->
            "${error.javaClass.simpleName}: ${error.message}"
            runCatching { AppLog }
        }.getOrNull()
        if (packBytes == null) {
            runCatching { AppLog }
            return null
        }
        // cachedJson is null when preferences are not ready or the read fails, because that lookup
        // has its own runCatching. Any verification error gives null.
        val verified = runCatching {
            PackVerifier.verify(
                packBytes = packBytes,
                cachedJson = runCatching {
                    val prefs = PrefsBridge.preferences
                        ?: throw IllegalStateException("PrefsBridge not initialized. Call init() first.")
                    prefs.getString("key_official_provider_verified_packs", null)
                }.getOrNull(),
                cacheFileName = storedPackFileName,
            )
        }.onFailure { error ->
            "${error.javaClass.simpleName}: ${error.message}"
            runCatching { AppLog }
        }.getOrNull() ?: return null
        // Only a cache miss is written back, so a pack already verified under this name does not
        // rewrite preferences.
        if (!verified.verificationCacheHit) saveVerifiedPack(storedPackFileName, verified)
        val manifest = verified.manifest
        // The manifest must name both the requested plugin and the requested version: a pack
        // stored for version 3 whose manifest says 4 gives null.
        if (manifest.pluginId == pluginId && manifest.versionCode == versionCode) {
            return manifest
        }
        manifest.pluginId
        manifest.versionCode
        runCatching { AppLog }
        return null
    }

    /**
     * Decodes the stored JSON map, adds or replaces the entry for fileName with the pack's hash
     * and manifest, and writes the map back with sorted keys, so equal contents always give the
     * same JSON.
     */
    fun saveVerifiedPack(fileName: String, result: VerifiedProviderPack) {
        runCatching {
            val existing = PrefsBridge.prefs().getString("key_official_provider_verified_packs", null)
            val next = PackJson.decode(existing).toMutableMap()
            next[fileName] = CachedProviderPack(result.packSha256, result.manifest)
            PrefsBridge.putString(
                "key_official_provider_verified_packs",
                PackJson.json.encodeToString<Map<String, CachedProviderPack>>(next.toSortedMap()),
            )
        }.onFailure { error ->
            "${error.javaClass.simpleName}: ${error.message}"
            runCatching { AppLog }
        }
    }
}
