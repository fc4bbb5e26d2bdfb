package unnamed

import com.jalleria.hyperlyricsenhanced.provider.CachedProviderPack
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** Lower-case hex SHA-256 of [bytes], each byte through the first commit's ConverterFunction 6. */
fun sha256Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("", transform = ConverterFunction(6) as (Byte) -> String)

/**
 * A provider pack (`.hlp`) is a zip of `manifest.json` ([ProviderPackManifest]), `classes.dex`
 * and the further dex files the manifest names. Decoding checks each dex file against the
 * SHA-256 the manifest gives for it; a pack that fails is refused with "integrity".
 */
object PackCodec {
    fun decodePack(bytes: ByteArray): VerifiedProviderPack {
        val files = LinkedHashMap<String, ByteArray>()
        ZipInputStream(bytes.inputStream()).use { zip ->
            generateSequence(LambdaDispatcher3(23).also { it.target = zip } as () -> ZipEntry?).forEach { files[it.name] = zip.readBytes() }
        }
        val manifestJson = files["manifest.json"] ?: throw IllegalStateException("integrity")
        val manifest = PackJson.json.decodeFromString(ProviderPackManifestSerializer.INSTANCE, String(manifestJson)) as
            com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest
        val dexFiles = ArrayList<ByteArray>()
        (mapOf("classes.dex" to manifest.classesSha256) + manifest.dexSha256).forEach { (name, sha256) ->
            val dex = files[name]
            if (dex == null || !sha256Hex(dex).equals(sha256, ignoreCase = true)) throw IllegalStateException("integrity")
            dexFiles += dex
        }
        return VerifiedProviderPack(manifest, dexFiles, sha256Hex(bytes), false)
    }

    /** The manifest of a pack read from [input], without checking its dex files; null when it has none. */
    fun readManifest(input: java.io.InputStream): com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest? {
        ZipInputStream(input).use { zip ->
            generateSequence(LambdaDispatcher3(23).also { it.target = zip } as () -> ZipEntry?).firstOrNull { it.name == "manifest.json" } ?: return null
            return PackJson.json.decodeFromString(ProviderPackManifestSerializer.INSTANCE, String(zip.readBytes())) as
                com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest
        }
    }
}

/** Verifies a stored pack, reusing the verification cached for [cacheFileName] when the bytes are unchanged. */
object PackVerifier {
    fun verify(packBytes: ByteArray, cachedJson: String?, cacheFileName: String): VerifiedProviderPack {
        val packSha256 = sha256Hex(packBytes)
        val cached = PackJson.decode(cachedJson)[cacheFileName]
        if (cached != null && cached.packSha256 == packSha256) {
            return VerifiedProviderPack(cached.manifest, ArrayList<ByteArray>(), packSha256, true)
        }
        return PackCodec.decodePack(packBytes)
    }
}

/** The JSON of the verified-pack cache (file name to [CachedProviderPack]). */
object PackJson {
    val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    fun decode(value: String?): Map<String, CachedProviderPack> {
        if (value.isNullOrBlank()) return emptyMap()
        return runCatching {
            json.decodeFromString(MapSerializer(String.serializer(), CachedProviderPackSerializer.INSTANCE), value)
        }.getOrDefault(emptyMap()) as Map<String, CachedProviderPack>
    }
}

/**
 * The installed packs' version: it moves on each change, so the provider pages reload. R8 merged
 * a pair holder into the class as well: TextLayoutSnapshot's two shadow renderers (its kind 12),
 * first and second.
 */
class ProviderStore() {
    val flow = MutableStateFlow(0L)
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    constructor(kind: Int) : this()

    fun clear() {
        flow.value++
    }
}
