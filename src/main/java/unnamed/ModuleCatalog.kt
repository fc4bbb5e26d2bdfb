package unnamed

import android.content.Context
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest
import java.util.zip.ZipFile

/**
 * Shared implementation of several small interfaces; [kind] selects the behavior where they
 * differ. Here: the provider-pack manifest lookups in the APK; the rest stays in src/pending.
 */
class ModuleCatalog(@JvmField val kind: Int) {
    /**
     * Loads the manifest of provider pack [manifestId] from this app's own APK.
     */
    fun loadManifest(
        context: Context,
        manifestId: String,
    ): ProviderPackManifest? {
        // Uses this app's own APK path, so it shares the single-entry cache with every other
        // cachedPack caller.
        val sourceDir = context.applicationInfo.sourceDir
        return cachedPack(sourceDir, manifestId)?.manifest
    }

    /**
     * Decodes the provider pack [manifestId] from the APK at [sourcePath], reusing the last
     * result when the key matches. Failures are cached as null.
     */
    fun cachedPack(
        sourcePath: String,
        manifestId: String,
    ): VerifiedProviderPack? {
        // The key joins the APK path, the pack id and a fixed suffix, so a different path or id
        // misses the cache. Only one entry is kept: a lookup for any other key replaces it.
        val cacheKey = "$sourcePath|$manifestId|240194"
        val pair = cachedManifest
        // Fast path without the lock. It relies on cachedManifest being volatile and on the key
        // and pack being swapped together as one Pair, so a reader never sees one key paired with
        // another key's pack.
        if (pair != null) {
            val (key, pack) = pair
            if (key == cacheKey) {
                return pack
            }
        }
        synchronized(this) {
            // Checked again under the lock because another thread may have stored this key while
            // this one waited. Without this second check the pack would be read and decoded twice.
            val pair1 = cachedManifest
            if (pair1 != null) {
                val (key, pack) = pair1
                if (key == cacheKey) {
                    return pack
                }
            }
            // A missing entry, an unreadable file and a decode exception all end up as null here.
            val pack =
                runCatching {
                    val bytes = readManifestBytes(sourcePath, manifestId)
                    if (bytes != null) {
                        PackCodec.decodePack(bytes)
                    } else {
                        null
                    }
                }.getOrNull()
            // Null results are cached too. A failed pack is not reread for the same key until a
            // different key evicts it.
            cachedManifest = cacheKey to pack
            return pack
        }
    }

    companion object {
        /** Last provider-pack lookup, keyed by "sourcePath|manifestId|240194". */
        @JvmField
        @Volatile
        var cachedManifest: Pair<String, VerifiedProviderPack?>? = null

        @JvmField
        val POLICY_ASYNC = ModuleCatalog(18)

        /**
         * Reads the raw bytes of provider pack [manifestId] from [sourcePath]. Returns null if
         * the entry is missing or the file can't be read.
         */
        @JvmStatic
        fun readManifestBytes(
            sourcePath: String,
            manifestId: String,
        ): ByteArray? {
            return try {
                // The whole entry is loaded into memory. Because Throwable is caught, even errors
                // raised while reading yield null.
                ZipFile(sourcePath).use { f ->
                    val entry = f.getEntry("assets/providers/$manifestId.hlp") ?: return@use null
                    f.getInputStream(entry).use { it.readBytes() }
                }
            } catch (e: Throwable) {
                null
            }
        }
    }
}
