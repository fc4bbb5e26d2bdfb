/*
 * Runs one of six jobs picked by the integer mode: loading the background image with a change
 * signature, decoding and caching the share-card bitmaps, exporting preferences as JSON, running
 * app initialization, reading the device name through root lookups, and building the provider
 * catalog. The suspend invoke ignores its scope and calls run directly, so each job runs
 * synchronously on whatever dispatcher the caller chose. The jobs share no state inside this class
 * and read and write only outside stores such as preferences, PrefsBridge and the caches.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalleria.hyperlyricsenhanced.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.time.format.DateTimeFormatter
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry

class SettingsExportCoroutine(private val context: Context, private val mode: Int) : suspend (CoroutineScope) -> Any? {
    /** The form LoadStateCoroutine hands to withContext. */
    constructor(context: Context, mode: Int, completion: Continuation<*>?) : this(context, mode)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    /**
     * Any mode outside 0 to 5, including negative values, runs the same initialization as mode 3.
     */
    fun run(): Any? {
        return when (mode) {
            0 -> loadBackgroundImage()
            1 -> loadShareCardHolder()
            2 -> exportSettingsJson()
            3 -> initToast()
            4 -> readDeviceName()
            5 -> loadCatalog()
            else -> initToast()
        }
    }

    private fun exportSettingsJson(): Any {
        val prefs = context
            .getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
        val configObj = JSONObject()
        // Keys listed in AiTransConfig.apiKeyNames are skipped, so those stored values never reach
        // the export, and values of any type not matched below are dropped.
        for ((key, value) in prefs.all) {
            if (key in AiTransConfig.apiKeyNames) continue
            when (value) {
                is Boolean -> configObj.put(key, value)
                is Int -> configObj.put(key, value)
                is Long -> configObj.put(key, value)
                is Float -> configObj.put(key, value.toDouble())
                is String -> configObj.put(key, value)
                is Set<*> -> {
                    val items = value as Set<String>
                    // Set entries are joined with commas, so a set holding a and b is written as
                    // the single string a,b, in the set's iteration order.
                    configObj.put(key, items.joinToString(","))
                }
            }
        }
        val root = JSONObject()
        // The root holds a format version of 1, a local timestamp with no zone, and the config
        // object, and it is printed with two-space indentation.
        root.put("version", 1)
        root.put(
            "timestamp",
            java.time.LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        )
        root.put("config", configObj)
        return root.toString(2)
    }

    /**
     * Each official provider merges the installed version code from preferences with a bundled
     * manifest, and the higher code wins, so installed 3 with bundled 5 gives 5; a provider with
     * neither is left out of the list.
     */
    private fun loadCatalog(): Any? {
        return ProviderRegistry.officialProviders.mapNotNull { descriptor ->
            val key = ProviderRegistry.installedVersionKey(descriptor.id)
            val bridge = PrefsBridge.prefs
            check(bridge != null) { "PrefsBridge not initialized. Call init() first." }
            val installedVersionCode = bridge.getInt(key, 0)
            // A bundled manifest is read only for applemusic, and only while its opt-out flag is
            // false.
            val installManifest = if (descriptor.id == "applemusic" && !checkNotNull(PrefsBridge.prefs) {
                    "PrefsBridge not initialized. Call init() first."
                }.getBoolean(
                    ProviderRegistry.bundledOptOutKey(descriptor.id), false
                )
            ) ModuleCatalog.POLICY_ASYNC.loadManifest(context, descriptor.id) else null
            val maxKnownVersionCode = maxOf(installedVersionCode, installManifest?.versionCode ?: 0)
            if (maxKnownVersionCode <= 0) return@mapNotNull null
            // A verified manifest is looked up only when an installed version exists.
            val verified = if (installedVersionCode > 0) ProviderPackStore.loadVerifiedManifest(
                context,
                descriptor.id,
                installedVersionCode
            ) else null
            val keyName = ProviderRegistry.versionNameKey(descriptor.id)
            val namePrefs = PrefsBridge.prefs
            check(namePrefs != null) { "PrefsBridge not initialized. Call init() first." }
            val storedVersionName = namePrefs.getString(keyName, null)
            // The name comes from the verified manifest, then from the bundled manifest, then from
            // the stored preference string.
            val resolved = verified?.versionName
                ?: if (installManifest != null) installManifest.versionName else storedVersionName
            val resolvedCode = maxKnownVersionCode
            // A bundled manifest newer than the installed pack supplies its own name when it has
            // one, so the shown name matches resolvedCode.
            val resolvedName =
                if ((installManifest?.versionCode ?: 0) > installedVersionCode && installManifest?.versionName != null)
                    installManifest.versionName else resolved
            val policy = ProviderCatalogEntry(
                descriptor.id,
                descriptor.displayName,
                descriptor.capabilities.toList(),
                false
            )
            val enabledKey = "key_official_provider_enabled_${descriptor.id}"
            // With no stored choice, only applemusic counts as enabled.
            val enabledDefault = descriptor.id == "applemusic"
            val bridge2 = PrefsBridge.prefs
            check(bridge2 != null) { "PrefsBridge not initialized. Call init() first." }
            val enabled = bridge2.getBoolean(enabledKey, enabledDefault)
            CatalogEntry(
                policy,
                resolvedCode,
                resolvedName,
                enabled,
                installedVersionCode > 0 && verified == null,
                null,
                false,
                emptySet(),
                false,
                false,
                false,
                null,
                0,
                resolvedName,
            )
        }
    }

    /**
     * All four sources are read before filtering, because sequenceOf receives values that are
     * already computed; the first non-blank one is trimmed and returned. On success the name is
     * cached in memory and in preferences, and any preference write error is swallowed; the result
     * is null when no source gives a name.
     */
    private fun readDeviceName(): String? {
        val rootProp: (String) -> String? = SystemPropertyReader::getRootSystemProperty
        val rootSetting: (String, String) -> String? = SystemPropertyReader::getRootSetting
        val name = sequenceOf(
            rootProp("persist.private.device_name"),
            rootProp("persist.bluetooth.device_name"),
            rootSetting("secure", "bluetooth_name"),
            rootProp("persist.sys.device_name"),
        ).filterNotNull().firstOrNull { it.isNotBlank() }
            ?.trim()
            ?.takeIf { it.isNotBlank() }
        if (name != null && name.isNotBlank()) {
            SystemPropertyReader.cachedProperty = name
            runCatching {
                context
                    .getSharedPreferences("hle_device_info_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("cached_custom_device_name", name)
                    .apply()
            }
        }
        return name
    }

    private fun loadBackgroundImage(): Any {
        val resources = context
        val file = File(resources.filesDir, "apple_lyrics_image_background_source.jpg")
        // Signature of the source image from its modification time and size
        val lastModified = if (file.isFile) file.lastModified() * 31 + file.length() else 0L
        return ImageCacheEntry(lastModified, context.loadBackgroundBitmap(720))
    }

    private fun loadShareCardHolder(): Any {
        // Double-checked locking: the fast path skips the lock, and the second read under the lock
        // stops two threads from both decoding and storing the bitmaps.
        ShareCardCache.cached?.let { return it }
        synchronized(ShareCardCache) {
            val cached = ShareCardCache.cached
            if (cached != null) return cached
            val sampleCard = BitmapFactory.decodeResource(
                context.resources, R.drawable.apple_lyrics_share_sample_card,
                BitmapFactory.Options().apply {
                    // Turning off density scaling keeps the resource's own pixel size, and
                    // ARGB_8888 asks for four bytes per pixel.
                    inScaled = false
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
            )
            val sampleBackground = BitmapFactory.decodeResource(
                context.resources, R.drawable.apple_lyrics_share_sample_background,
                BitmapFactory.Options().apply {
                    inScaled = false
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
            )
            val wordmark = context.loadAppleWordmark()
            val loaded = LoadedResult(sampleCard, sampleBackground, wordmark)
            ShareCardCache.cached = loaded
            return loaded
        }
    }

    private fun initToast(): Any {
        AppInitializer.initialize(context)
        return Unit
    }
}
