package unnamed

import android.app.LocaleManager
import android.app.Notification
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import org.json.JSONObject
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLastUsed
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSongSummary
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats
import com.jalleria.hyperlyricsenhanced.online.model.Source

/**
 * The cases of the merged task whose callers compile (split; the other cases stay in the pending
 * copy): 0 the config import (primary the Context, secondary the document's text), 7 the live
 * lyric service's focus notification post, 8 the players' names, 9 (the coordinator's
 * two-argument form) the merge of the snapshots.
 */
class LyricServiceTask(
    private val kind: Int,
    private var primary: Any?,
    private var secondary: Any?,
) {
    constructor(primary: Any?, secondary: Any?) : this(9, primary, secondary)

    constructor(primary: Any?, secondary: Any?, unused: Any?, kind: Int) : this(kind, primary, secondary)

    fun run(): Any? { return when (kind) {
        0 -> {
            val ctx = primary as Context
            val prefs = ctx.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
            try {
                val json = secondary as String
                val root = JSONObject(json)
                val version = root.optInt("version", -1)
                // A missing or non-numeric version reads as -1; version 0 is rejected as well.
                if (version < 1) {
                    return false
                }
                val config = root.getJSONObject("config")
                // Stale keys are worked out from the incoming key set before anything is written.
                // The editor applies removals before puts, so a key both removed and present in
                // the config ends with the imported value.
                val keysToRemove = BackupPrefsValidator.keysToRemove(config.keys().asSequence().toSet())
                prefs.edit().apply {
                    keysToRemove.forEach(::remove)
                    config.keys().asSequence().forEach { key ->
                        val value = config.get(key)
                        when {
                            // These switches and the in-memory keys are never overwritten by an
                            // import; their current values stay.
                            key == "key_send_normal_notification" ||
                                key == "key_send_focus_notification" ||
                                key == "key_persistent_foreground" ||
                                key in ReservedPrefKeys.inMemoryKeys -> Unit
                            key in PrefSetParser.stringSetKeys -> putStringSet(key, PrefSetParser.parseList(value.toString()) as Set<String>)
                            // Float keys are checked before the generic type branches because JSON
                            // numbers parse as Int, Long or Double; a float setting saved as 1
                            // would otherwise be stored as an Int.
                            key in FloatPrefKeys.keys && value is Number -> putFloat(key, value.toFloat())
                            // Int is tested before Double, so whole numbers stay Int. JSON arrays,
                            // objects and null fall to the last branch and are dropped.
                            value is Boolean -> putBoolean(key, value)
                            value is Int -> putInt(key, value)
                            value is Double || value is Float -> putFloat(key, (value as Number).toFloat())
                            value is Long -> putLong(key, value)
                            value is String -> putString(key, value)
                            else -> Unit
                        }
                    }
                }.apply()
                BackupPrefsValidator.validateAfterImport(ctx)
                true
            } catch (e: Exception) {
                false
            }
        }

        7 -> {
            (primary as NotificationHost).notifySafely(2003, secondary as Notification)
            Unit
        }

        8 -> {
            val context = this.primary as Context
            val stage = this.secondary as LyricCacheInfo
            val uniqueCodeList = stage.songs
            // 用系统语言重建 Context，使应用标签按系统语言加载
            val sysCfg = Configuration(context.resources.configuration)
            val sys = context.getSystemService(LocaleManager::class.java)
            // LocaleManager can be null; the system resources' locales are the fallback.
            sysCfg.setLocales(sys?.systemLocales ?: Resources.getSystem().configuration.locales)
            val pm = context.createConfigurationContext(sysCfg).packageManager
            uniqueCodeList.map { it.song.packageName }.distinct()
                .associateWith { pkg -> runCatching { pm.getApplicationInfo(pkg, 0).loadLabel(pm).toString() }.getOrNull() ?: pkg }
        }

        9 -> {
            val online = primary as OnlineLyricCacheSnapshot?
            val svc = secondary as OnlineLyricCacheSnapshot
            LyricCacheInfo().apply {
                firstSnapshot = online
                secondSnapshot = svc
                // 按 tag 合并两个快照中的同一首歌，只保留有命中的来源
                val onlineAll = online?.songs.orEmpty() + svc.songs
                songs = onlineAll.groupBy { it.song.tag }
                    .map { (_, entries) ->
                        entries.sortedWith(
                            compareByDescending<OnlineLyricCacheSongSummary> { it.usedAtMs }
                                .thenByDescending { it.sources.sumOf(OnlineLyricCacheSourceStats::sizeBytes) },
                        ).let { ordered ->
                            val mergedSources = ordered.flatMap(OnlineLyricCacheSongSummary::sources)
                                .groupBy(OnlineLyricCacheSourceStats::source)
                                .filterValues { it.any { s -> s.hits > 0 } }
                                .map { (source, items) ->
                                    OnlineLyricCacheSourceStats(
                                        source = source,
                                        hits = items.sumOf(OnlineLyricCacheSourceStats::hits),
                                        misses = items.sumOf(OnlineLyricCacheSourceStats::misses),
                                        sizeBytes = items.sumOf(OnlineLyricCacheSourceStats::sizeBytes),
                                        score = items.firstNotNullOfOrNull(OnlineLyricCacheSourceStats::score),
                                        wordTimed = items.firstNotNullOfOrNull(OnlineLyricCacheSourceStats::wordTimed),
                                    )
                                }
                                .sortedWith(compareBy(OnlineLyricCacheSourceStats::source))
                            if (mergedSources.isEmpty()) {
                                return@map null
                            }
                            val last = entries.maxBy(OnlineLyricCacheSongSummary::usedAtMs)
                            CachedSongEntry().apply {
                                song = last.song.copy(
                                    album = last.song.album.ifBlank {
                                        // A blank album on the latest entry is filled from any
                                        // other entry of the same tag.
                                        entries.map { it.song.album }.firstOrNull(String::isNotBlank).orEmpty()
                                    },
                                )
                                usedAtMs = last.usedAtMs
                                sources = mergedSources
                                // Only the record for sources that survived the merge is kept; an
                                // empty record is used when nothing qualifies.
                                lastUsed = ordered.map(OnlineLyricCacheSongSummary::lastUsed).firstOrNull { !it.isEmpty() }
                                    ?.filter { mergedSources.any { s -> s.source == it } }
                                    ?: OnlineLyricCacheLastUsed()
                            }
                        }
                    }.filterNotNull()
                    .sortedWith(
                        compareByDescending<CachedSongEntry> { entry -> !entry.lastUsed.isEmpty() }
                            .thenByDescending { entry -> entry.usedAtMs }
                            .thenByDescending { entry -> entry.sources.sumOf { source -> source.sizeBytes } },
                    )
                // Every Source gets an entry, even an empty one, so getValue below never fails.
                sourceEntries = Source.entries.associateWith { source ->
                    songs.filter { it.findSource(source) != null }
                        .let {
                            CacheEntry().apply {
                                this.source = source
                                entries = it
                                totalSizeBytes = it.sumOf { it.findSource(source) ?: 0L }
                            }
                        }
                }
                sortedSourceEntries = Source.entries.map { sourceEntries.getValue(it) }
                    .sortedWith(compareByDescending<CacheEntry> { it.entries.size }.thenByDescending { it.totalSizeBytes })
            }
        }

        else -> throw IllegalArgumentException("kind $kind")
    } }
}
