/*
 * Writes a cache tag and an online source name into a song's lyric metadata, and reads them back
 * to work out which online sources supplied the lyrics, translation and pronunciation on screen.
 * install must run first. After that, onShown turns a displayed song into a tag and sources pair,
 * compares it with the last recorded pair, and records a usage in the background through the
 * cache.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import android.content.Context
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.model.lyricMetadataOf
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 记录哪些在线源实际参与了显示。
 */
object OnlineLyricCacheUsage {
    /** 缓存标记在 [LyricMetadata] 中的键。 */
    const val KEY_TAG = "onlineLyricCacheTag"
    const val KEY_SOURCE = "onlineLyricCacheSource"

    /**
     * SupervisorJob keeps one failed background write from cancelling later launches on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var appContext: Context? = null

    /**
     * Holds the last tag and sources passed to markUsed; onShown skips any song whose pair equals
     * it.
     */
    @Volatile
    private var lastRecorded: Pair<String, OnlineLyricCacheLastUsed>? = null

    fun install(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * 给 [song] 打上缓存标记 [tag]；传入非空 [source] 时同时记录来源。
     * [tag] 为空或空白时原样返回。
     */
    fun Song.filedUnder(tag: String?): Song = filedUnder(this, tag)

    fun filedUnder(song: Song, tag: String?, source: Source? = null): Song =
        if (tag.isNullOrBlank()) song
        else {
            // Without a source, only the tag key is replaced and an existing source entry is kept;
            // e.g. tag "t" with a null source over {tag: old, source: X} yields {tag: t, source:
            // X}.
            val replaced = setOfNotNull(KEY_TAG, if (source != null) KEY_SOURCE else null)
            val kept = song.metadata?.entries.orEmpty()
                .filter { it.key !in replaced }
                .map { it.key to it.value }
            song.copy(
                metadata = lyricMetadataOf(
                    *(kept + listOfNotNull(KEY_TAG to tag, source?.let { KEY_SOURCE to it.name })).toTypedArray(),
                ),
            )
        }

    /** 当前歌曲是否显示了来自在线源的内容。 */
    fun showsOnlineContent(song: Song): Boolean = !usedSourcesOf(song).isEmpty()

    /** 歌曲的缓存标记及实际参与显示的在线源；缺少标记或没有在线源时为 null。 */
    internal fun usedSources(song: Song): Pair<String, OnlineLyricCacheLastUsed>? {
        val tag = song.metadata?.getString(KEY_TAG)?.takeIf { it.isNotBlank() } ?: return null
        val used = usedSourcesOf(song)
        if (used.isEmpty()) return null
        return tag to used
    }

    fun usedSourcesOf(song: Song): OnlineLyricCacheLastUsed {
        val metadata = song.metadata ?: return OnlineLyricCacheLastUsed()
        // The Apple missing-lyrics source takes precedence over the source written by filedUnder.
        val lyric = sourceAt(metadata, "appleMissingLyricsSource") ?: sourceAt(metadata, KEY_SOURCE)
        val lines = song.lyrics.orEmpty()
        // Without an explicit key, the lyric source counts for translation only when some line has
        // a non-blank translation; roma follows the same rule.
        val translation = sourceAt(metadata, "onlineTranslationSource")
            ?: lyric?.takeIf { lines.any { line -> !line.translation.isNullOrBlank() } }
        val roma = sourceAt(metadata, "onlinePronunciationSource")
            ?: lyric?.takeIf { lines.any { line -> !line.roma.isNullOrBlank() } }
        return OnlineLyricCacheLastUsed(lyric, translation, roma)
    }

    private fun sourceAt(metadata: LyricMetadata, key: String): String? {
        val source = metadata.getString(key) ?: return null
        // 不是已知 Source 名的值视同未记录。
        return source.takeIf { value -> Source.entries.any { it.name == value } }
    }

    /**
     * 在歌曲实际显示时调用；标记或来源与上次记录不同时，在后台记录一次使用。
     */
    fun onShown(song: Song?) {
        val context = appContext ?: return
        song ?: return
        val used = usedSources(song) ?: return
        // An equal pair means the same song and sources are still shown, so no repeat write is
        // made.
        if (used == lastRecorded) return
        lastRecorded = used
        scope.launch { CachedSearchSource.cacheFor(context).markUsed(used.first, used.second) }
    }
}
