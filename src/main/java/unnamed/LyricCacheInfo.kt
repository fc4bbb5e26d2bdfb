package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLastUsed
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSelection
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The cache pages' loaded data (LyricServiceTask 9 merges it): the SystemUI snapshot (null when
 * SystemUI does not answer), the app's own snapshot, the merged songs and each source's songs.
 */
class LyricCacheInfo {
    var firstSnapshot: OnlineLyricCacheSnapshot? = null
    var secondSnapshot: OnlineLyricCacheSnapshot? = null
    var songs: List<CachedSongEntry> = emptyList()
    var sourceEntries: Map<Source, CacheEntry> = emptyMap()
    var sortedSourceEntries: List<CacheEntry> = emptyList()

    val primarySnapshot: OnlineLyricCacheSnapshot? get() = firstSnapshot
    val secondarySnapshot: OnlineLyricCacheSnapshot? get() = secondSnapshot
    val sourceStats: Map<Source, CacheEntry> get() = sourceEntries
}

/** The screen's name for [LyricCacheInfo]. */
typealias LoadedItem = LyricCacheInfo

/** One source's cached songs and their bytes. */
class CacheEntry {
    lateinit var source: Source
    var entries: List<CachedSongEntry> = emptyList()
    var totalSizeBytes: Long = 0L

    val songs: List<CachedSongEntry> get() = entries
}

/** One cached song with the sources that hold it. */
class CachedSongEntry {
    lateinit var song: OnlineLyricCacheSong
    var usedAtMs: Long = 0L
    var sources: List<OnlineLyricCacheSourceStats> = emptyList()
    var lastUsed: OnlineLyricCacheLastUsed = OnlineLyricCacheLastUsed()

    /** The bytes [source] holds for this song, null when it holds none. */
    fun findSource(source: Source): Long? = sources.firstOrNull { it.source == source.name }?.sizeBytes

    fun sizeBytesOf(source: Source): Long? = findSource(source)
}

/** How the song list is grouped; [label] is a song's group. */
enum class GroupingMode(@StringRes val titleRes: Int, @StringRes val emptyLabelRes: Int) {
    All(R.string.online_lyric_cache_grouping_none, R.string.online_lyric_cache_unknown_group),
    Artist(R.string.online_lyric_cache_grouping_artist, R.string.online_lyric_cache_unknown_group),
    Album(R.string.online_lyric_cache_grouping_album, R.string.online_lyric_cache_unknown_group);

    fun label(song: OnlineLyricCacheSong): String = when (this) {
        All -> ""
        Artist -> song.artist
        Album -> song.album
    }
}

/** What a clear dialog deletes. */
sealed class ClearTarget {
    object All : ClearTarget()
    class Source(val source: com.jalleria.hyperlyricsenhanced.online.model.Source) : ClearTarget()
    class Songs(val keys: List<OnlineLyricCacheSong>) : ClearTarget()
}

/** Counts the cache's changes; the pages reload on each. */
class CacheChangeSignal {
    val changes = MutableStateFlow(0)

    fun notifyChanged() {
        changes.update { it + 1 }
    }
}

object OnlineLyricCacheEvents {
    val changes: StateFlow<Int> get() = OnlineLyricCacheCoordinator.errorLogger.changes
}

suspend fun loadOnlineLyricCacheData(context: Context): LoadedItem =
    OnlineLyricCacheCoordinator.refreshSnapshot(context) as LyricCacheInfo

suspend fun loadCachedSong(context: Context, songKey: String): CachedSongEntry? =
    loadOnlineLyricCacheData(context).songs.firstOrNull { it.song.tag == songKey }

@Suppress("UNCHECKED_CAST")
fun loadPlayerNames(context: Context, loaded: LoadedItem): Map<String, String> =
    LyricServiceTask(8, context, loaded).run() as Map<String, String>

/** Deletes [target]; selected songs on a source page lose only that [source]'s lyrics. */
suspend fun clearOnlineLyricCache(context: Context, target: ClearTarget, source: Source?) {
    val selection = when (target) {
        ClearTarget.All -> OnlineLyricCacheSelection()
        is ClearTarget.Source -> OnlineLyricCacheSelection(sources = setOf(target.source.name))
        is ClearTarget.Songs -> OnlineLyricCacheSelection(target.keys.mapTo(HashSet()) { it.tag }, source?.let { setOf(it.name) })
    }
    OnlineLyricCacheCoordinator.deleteSelection(context, selection)
}

suspend fun clearCachedSongSource(context: Context, songKey: String, source: String) =
    OnlineLyricCacheCoordinator.deleteSelection(context, OnlineLyricCacheSelection(setOf(songKey), setOf(source)))

suspend fun deleteCachedSong(context: Context, songKey: String) =
    OnlineLyricCacheCoordinator.deleteSelection(context, OnlineLyricCacheSelection(tags = setOf(songKey)))

suspend fun applyCacheLimit(context: Context, mode: Int, custom: Int) =
    coroutineScope { ContextSuspendLambda(context, mode, custom, 0).invoke(this) }
