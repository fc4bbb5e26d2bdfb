/*
 * Runs one of several unrelated background jobs, chosen by the integer kind, over two untyped
 * slots that each branch casts to the types it expects. When invoked as a suspend function of a
 * CoroutineScope, it enters run(scope, input). That function handles kinds that need a coroutine
 * and forwards kinds 0, 7, 8, 9 and 10 to the plain run(), which can also be called directly.
 * Kinds the suspend dispatch does not list fall to its final branch, while the plain run() throws
 * for any kind outside its five. A kind paired with the wrong arguments fails on its first cast.
 */
package unnamed

import android.app.LocaleManager
import android.app.Notification
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.MutableState as MutableValue
import androidx.lifecycle.Lifecycle.State as LifecycleState
import unnamed.AvailableToggle as ToggleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLastUsed
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSongSummary
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService
import java.text.Collator
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The merged task: 0 the config import (primary the Context, secondary the document's text), 4 the
 * plugin page's installed Lyricon modules, 7 the live lyric service's focus notification post, 8
 * the players' names, 9 (the coordinator's two-argument form) the merge of the snapshots, 10 the
 * supported players that are installed; the other kinds have no caller.
 */
class LyricServiceTask(
    private val kind: Int,
    private var primary: Any?,
    private var secondary: Any?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 9 shortcut: primary is the optional first snapshot and secondary the required second
     * one.
     */
    constructor(primary: Any?, secondary: Any?) : this(9, primary, secondary)

    /**
     * The third argument is ignored; only the kind and the two slots are kept.
     */
    constructor(primary: Any?, secondary: Any?, unused: Any?, kind: Int) : this(kind, primary, secondary)

    /** The online translation page's installed players (kind 10), as LoadStateCoroutine runs it. */
    constructor(context: Context, completion: Continuation<*>?) : this(10, context, completion)

    /**
     * Every invocation passes a null input; the kinds without suspending work are forwarded from
     * run(scope, input) to run().
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run(scope, null)

    /**
     * Most branches end in Unit, but kind 1 yields the Boolean from compareAndSet and kind 3
     * yields whatever the second callback returns.
     */
    internal suspend fun run(scope: CoroutineScope, input: Any?): Any? { return when (kind) {
        1 -> {
            // Takes the current job out of the holder and empties the slot, so a new request
            // replaces the previous one instead of running beside it.
            val holder = this.secondary as JobHolder
            val job = holder.jobRef.getAndSet(null)
            // The new job is launched in any case; compareAndSet records it only if the slot is
            // still null, and its Boolean is this branch's result.
            holder.jobRef.compareAndSet(
                null,
                scope.launch {
                    // The old job is cancelled from inside the new coroutine, so cancellation
                    // happens when the new job starts running, not at launch.
                    job?.cancel()
                    (holder.action as () -> Unit).invoke()
                },
            )
        }

        2 -> {
            // 刷新元数据来源并更新通知
            val svc = primary as LiveLyricService
            // Sessions are refreshed first, then the presenter is handed
            // MediaStateHolder.initialState rather than any state read here.
            svc.metadataSource.refreshSessions()
            svc.notificationPresenter.updateNotifications(MediaStateHolder.initialState, true)
            Unit
        }

        // Runs the primary callback, then the secondary one, in that order.
        3 -> {
            (this.primary as () -> Unit).invoke()
            (this.secondary as () -> Unit).invoke()
        }

        4 -> {
            val ctx = primary as Context
            val state = secondary as MutableStateFlow<ProviderUiState>
            try {
                val pm = ctx.packageManager
                // GET_META_DATA is needed for the metaData check below; without it metaData is
                // null and no package qualifies.
                val installed = pm.getInstalledPackages(PackageManager.GET_META_DATA or PackageManager.GET_SIGNING_CERTIFICATES)
                // 先过滤出候选包：非本应用、非系统应用且声明了 lyricon_module 元数据
                val candidates = installed.filter { info ->
                    info.packageName != ctx.packageName &&
                        info.applicationInfo != null &&
                        (info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                        (info.applicationInfo!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                        info.applicationInfo!!.metaData?.getBoolean("lyricon_module") == true
                }
                // An empty candidate list still publishes a final state, so isLoading is cleared
                // and modules emptied rather than left as they were.
                if (candidates.isEmpty()) {
                    state.update { it.copy(modules = emptyList(), isLoading = false) }
                    return Unit
                }
                // Display names are compared with a Collator for the default locale, so the list
                // follows locale order rather than raw character codes.
                val collator = Collator.getInstance(Locale.getDefault())
                val accumulated = mutableListOf<ModuleEntry>()
                var processed = 0
                // Candidates are resolved six at a time, with a state update after each batch; for
                // example, 14 candidates give batches of 6, 6 and 2, with isLoading true after the
                // first two updates and false after the third.
                candidates.chunked(6).forEach { batch ->
                    // 每批内部串行解析
                    val entries = batch.mapNotNull { info -> pm.loadModuleInfoOrNull(info) }
                    accumulated += entries
                    processed += batch.size
                    // The whole accumulated list is sorted again after every batch, so entries
                    // published earlier may change position.
                    val sorted = accumulated.sortedWith(
                        compareBy(collator) { it.displayName },
                    )
                    // 每批解析后更新 state
                    state.update {
                        // isLoading becomes false only when processed reaches the candidate count,
                        // which happens in the last batch.
                        it.copy(modules = sorted.toList(), isLoading = processed < candidates.size)
                    }
                }
            } catch (e: Exception) {
                // On failure the modules already published stay in the state; only the loading
                // flag is cleared.
                state.update { it.copy(isLoading = false) }
            }
        }

        5 -> {
            // The scale is reset to 1 only when both lists are empty; otherwise it is left
            // unchanged.
            if ((primary as ResourceList).isEmpty() && (secondary as ResourceList).isEmpty()) {
                LyricScaleSettings.scale = 1f
            }
            Unit
        }

        6 -> {
            val target = this.primary as ToggleState
            val userWantedIsland = this.secondary as MutableValue<Boolean>
            // The request flag is consumed (set to false) as the toggle is enabled, so this fires
            // once per request and only while the toggle reports it is available.
            if (userWantedIsland.value && target.isAvailable()) {
                userWantedIsland.value = false
                target.enabled.value = true
            }
            Unit
        }

        // 0, 7, 8, 9 and 10 need no coroutine.
        0, 7, 8, 9, 10 -> run()

        11 -> {
            // Sends only while the provider's current state is ConfigSetter; send suspends until
            // the channel accepts the value.
            if ((primary as ConfigProvider2).currentState() == ConfigSetter) {
                (secondary as SendChannel<Int>).send(23)
            }
            Unit
        }

        else -> {
            val holder = primary as LyricDataHolder
            // The lifecycle state is stored before refresh() so the refresh sees the new state.
            holder.lifecycleState = secondary as LifecycleState
            holder.refresh()
            Unit
        }
    } }

    /**
     * Synchronous kinds, reached from run(scope, input) or called directly.
     */
    fun run(): Any? { return when (kind) {
        0 -> {
            val ctx = primary as Context
            val prefs = ctx.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
            try {
                val json = secondary as String
                val root = JSONObject(json)
                // A missing version reads as -1, so the import is rejected with false before any
                // preference is touched; {"version":0} is rejected the same way.
                val version = root.optInt("version", -1)
                if (version < 1) {
                    return false
                }
                // getJSONObject throws when "config" is absent, and the catch below turns that
                // into false.
                val config = root.getJSONObject("config")
                // Keys chosen from the incoming key set are removed in the same editor before the
                // values are written.
                val keysToRemove = BackupPrefsValidator.keysToRemove(config.keys().asSequence().toSet())
                prefs.edit().apply {
                    keysToRemove.forEach(::remove)
                    config.keys().asSequence().forEach { key ->
                        val value = config.get(key)
                        // The first matching case wins, so excluded keys and typed key lists are
                        // checked before the generic type tests; null, nested objects and arrays
                        // are skipped.
                        when {
                            // These keys and the in-memory keys are never imported; their stored
                            // values stay unless keysToRemove named them.
                            key == "key_send_normal_notification" ||
                                key == "key_send_focus_notification" ||
                                key == "key_persistent_foreground" ||
                                key in ReservedPrefKeys.inMemoryKeys -> Unit
                            // String-set keys are parsed from the text form of the value, whatever
                            // its JSON type.
                            key in PrefSetParser.stringSetKeys -> putStringSet(key, PrefSetParser.parseList(value.toString()) as Set<String>)
                            // A float key holding an integer, such as 2, is stored as 2.0f instead
                            // of falling through to putInt.
                            key in FloatPrefKeys.keys && value is Number -> putFloat(key, value.toFloat())
                            value is Boolean -> putBoolean(key, value)
                            value is Int -> putInt(key, value)
                            // Decimal values are narrowed to Float; 1.25 is stored as 1.25f.
                            value is Double || value is Float -> putFloat(key, (value as Number).toFloat())
                            value is Long -> putLong(key, value)
                            value is String -> putString(key, value)
                            else -> Unit
                        }
                    }
                }.apply()
                // apply() updates the in-memory preferences at once, so validation here already
                // sees the imported values.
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
            // Only the songs list of the merged cache info is read.
            val uniqueCodeList = stage.songs
            // 用系统语言重建 Context，使应用标签按系统语言加载
            val sysCfg = Configuration(context.resources.configuration)
            val sys = context.getSystemService(LocaleManager::class.java)
            sysCfg.setLocales(sys?.systemLocales ?: Resources.getSystem().configuration.locales)
            val pm = context.createConfigurationContext(sysCfg).packageManager
            // Each package is looked up once. The map sends a package name to its label, or back
            // to the name itself when the app is missing or its label cannot load.
            uniqueCodeList.map { it.song.packageName }.distinct()
                .associateWith { pkg -> runCatching { pm.getApplicationInfo(pkg, 0).loadLabel(pm).toString() }.getOrNull() ?: pkg }
        }

        9 -> {
            // A null first snapshot means only the second snapshot's songs are merged.
            val online = primary as OnlineLyricCacheSnapshot?
            val svc = secondary as OnlineLyricCacheSnapshot
            LyricCacheInfo().apply {
                firstSnapshot = online
                secondSnapshot = svc
                // 按 tag 合并两个快照中的同一首歌，只保留有命中的来源
                val onlineAll = online?.songs.orEmpty() + svc.songs
                // Entries sharing a tag collapse into one song. Songs with a non-empty lastUsed
                // then sort first, followed by more recent use, then larger total source size.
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
                            // A song with no source left is dropped from the list entirely.
                            if (mergedSources.isEmpty()) {
                                return@map null
                            }
                            // The song metadata and time come from the most recently used entry.
                            val last = entries.maxBy(OnlineLyricCacheSongSummary::usedAtMs)
                            CachedSongEntry().apply {
                                song = last.song.copy(
                                    album = last.song.album.ifBlank {
                                        entries.map { it.song.album }.firstOrNull(String::isNotBlank).orEmpty()
                                    },
                                )
                                usedAtMs = last.usedAtMs
                                sources = mergedSources
                                // lastUsed comes from the most recent entry that has one, filtered
                                // to the sources that survived; it falls back to an empty default.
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
                // Every Source gets an entry, even one no song uses, which gets an empty list and
                // a total of 0.
                sourceEntries = Source.entries.associateWith { source ->
                    songs.filter { it.findSource(source) != null }
                        .let {
                            CacheEntry().apply {
                                this.source = source
                                entries = it
                                // The total adds up the value findSource gives for this source in
                                // each listed song.
                                totalSizeBytes = it.sumOf { it.findSource(source) ?: 0L }
                            }
                        }
                }
                // getValue cannot miss because sourceEntries has a key for every Source; the order
                // is by song count, then total size.
                sortedSourceEntries = Source.entries.map { sourceEntries.getValue(it) }
                    .sortedWith(compareByDescending<CacheEntry> { it.entries.size }.thenByDescending { it.totalSizeBytes })
            }
        }

        10 -> {
            val ctx = primary as Context
            // 用系统语言重建 pm，使应用标签按系统语言加载
            val sysCfg = Configuration(ctx.resources.configuration)
            val sys = ctx.getSystemService(LocaleManager::class.java)
            sysCfg.setLocales(sys?.systemLocales ?: Resources.getSystem().configuration.locales)
            val localeCtx = ctx.createConfigurationContext(sysCfg)
            val pm = localeCtx.packageManager
            // Only packages in this set are offered, and the result keeps the order of musicApps.
            val installed = pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
            val installedPkgs = installed.mapTo(mutableSetOf()) { it.packageName }
            (OnlineTranslationUi.musicApps as List<KnownModuleEntry>)
                .filter { it.packageName in installedPkgs }
                .mapNotNull {
                    // An app whose info or icon cannot be loaded is dropped. A failed or blank
                    // label falls back to the package name.
                    runCatching {
                        val info = pm.getApplicationInfo(it.packageName, 0)
                        InstalledModuleInfo(
                            module = it,
                            label = runCatching { info.loadLabel(pm).toString() }
                                .getOrNull()
                                .orEmpty()
                                .ifBlank { it.packageName },
                            icon = info.loadIcon(pm),
                        )
                    }.getOrNull()
                }
        }

        else -> throw IllegalArgumentException("kind $kind")
    } }
}
