/*
 * Renders the online lyric cache overview as a card that holds a song-count row, a cache-size row
 * and, in one case, a notice that the system UI snapshot is missing. Kind 0 wraps everything in a
 * padded, full-width card and gives the card a kind-1 copy of its five fields as content. Kind 1
 * takes the count and size from one of three places: the songs list in songs mode, cacheInfo's
 * snapshots when no source is set, or tracks otherwise. Both kinds read the Composer from the
 * second argument and the flags int from the third, and never read the first argument.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.functions.Function3

/**
 * One class serves three bodies chosen by `$arity`: 0 the outer card, 1 the stats inside it, any
 * other value an option row. The fields hold different types in each case.
 */
// Kinds 0 and 1, the cache page's overview card (its "overview" item); the option row is still in
// src/pending/java/unnamed/CacheStatsContent.kt.
class CacheStatsContent(
    val `$arity`:Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * In kinds 0 and 1, isSongsMode is checked before source, so songs mode wins even when a
     * source is also set.
     */
    public var isSongsMode:Boolean = false
    public var cacheInfo:Any? = null
    public var source:Any? = null
    /**
     * Read only when isSongsMode is false and source is non-null; if it is null there, both count
     * and size stay null.
     */
    public var tracks:Any? = null
    /**
     * Read only in songs mode. It must be non-null whenever cacheInfo is, because it is
     * dereferenced with !!, and each element must be a CachedSongEntry.
     */
    public var songs:Any? = null


    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$arity`) {
            0 -> {
                val isSongsMode = this.isSongsMode
                val cacheInfo = this.cacheInfo as LyricCacheInfo?
                val source = this.source as Source?
                val tracks = this.tracks as CacheEntry?
                val songs = this.songs as List<*>?
                val composer = p2 as Composer
                val flags = p3 as Int
                // The body runs only when shouldExecute says so; otherwise the group is skipped.
                // Its second argument is false only when bits 0x01 and 0x10 of flags read exactly
                // 0x10. For example, flags 16 gives false, and flags 17 or 0 gives true.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = Modifier.padding(horizontal = 12.dp).padding(top = 12.dp, bottom = 12.dp)
                        .then(Dimens.fillMaxWidth)
                    val content = CacheStatsContent(1)
                    content.isSongsMode = isSongsMode
                    content.cacheInfo = cacheInfo
                    content.source = source
                    content.tracks = tracks
                    content.songs = songs
                    // The kind-1 object passes through tk.J as the card's content, so the stats
                    // rows are composed inside the card.
                    ContainerKt.card(modifier, null, null, tk.J(-599789083, content, composer), composer, 24582, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val isSongsMode = this.isSongsMode
                val cacheInfo = this.cacheInfo as LyricCacheInfo?
                val source = this.source as Source?
                val tracks = this.tracks as CacheEntry?
                val songs = this.songs as List<*>?
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The count is null in songs mode without cacheInfo, in the no-source case
                    // when cacheInfo or its songs list is null, and in the source case when tracks
                    // or its songs list is null.
                    val songCount: Int? = if (isSongsMode) {
                        if (cacheInfo != null) songs!!.size else null
                    } else if (source == null) {
                        cacheInfo?.songs?.size
                    } else {
                        tracks?.songs?.size
                    }

                    var totalBytes = 0L
                    var cacheSize: Long? = null
                    if (isSongsMode) {
                        if (cacheInfo != null) {
                            for (song in songs!!) {
                                // In songs mode the size is the sum of songSizeBytes over every
                                // song for the current source: songs measured at 1000 and 2500
                                // bytes give 3500. An empty list gives 0, not null.
                                totalBytes += songSizeBytes(song as CachedSongEntry, source)
                            }
                            cacheSize = totalBytes
                        }
                    } else if (source == null) {
                        if (cacheInfo != null) {
                            val systemUiSnapshot: OnlineLyricCacheSnapshot? = cacheInfo.firstSnapshot
                            // totalBytes is still 0 at this point, so a missing first snapshot
                            // adds nothing: a second snapshot of 4096 bytes alone gives 4096. The
                            // second snapshot must be non-null here.
                            val systemUiBytes = systemUiSnapshot?.totalBytes ?: totalBytes
                            cacheSize = cacheInfo.secondSnapshot!!.totalBytes + systemUiBytes
                        }
                    } else if (tracks != null) {
                        cacheSize = tracks.totalSizeBytes
                    }

                    // Each value reaches its row through a SettingsContentLambda that captures it,
                    // so a null count or size is handed on unchanged.
                    val countLabel = Resources2.stringResource(R.string.title_online_lyric_cache_songs_count, composer)
                    val countText = SettingsContentLambda(15)
                    countText.captured = songCount
                    BasicComponents.basicComponent(null, countLabel, null, null, null, null, tk.J(668091279, countText, composer), null, null, null, null, false, false, null, composer, 1572864, 0, 32701)
                    val sizeLabel = Resources2.stringResource(R.string.title_online_lyric_cache_size, composer)
                    val sizeText = SettingsContentLambda(16)
                    sizeText.captured = cacheSize
                    BasicComponents.basicComponent(null, sizeLabel, null, null, null, null, tk.J(1658896774, sizeText, composer), null, null, null, null, false, false, null, composer, 1572864, 0, 32701)
                    // The notice appears only in the no-source overview when cacheInfo is present
                    // but has no first snapshot, which is the same case where the size counted
                    // that snapshot as zero.
                    if (source == null && !isSongsMode && cacheInfo != null && cacheInfo.firstSnapshot == null) {
                        // Both branches open and close a replaceable group under different keys,
                        // so switching branch swaps one group for the other instead of reusing its
                        // slots.
                        composer.startReplaceableGroup(-1251360358)
                        BasicComponents.basicComponent(null, null, null, Resources2.stringResource(R.string.online_lyric_cache_system_ui_unavailable, composer), null, null, null, null, null, null, null, false, false, null, composer, 0, 0, 32759)
                        composer.endReplaceableGroup(false)
                    } else {
                        composer.startReplaceableGroup(-1251234467)
                        composer.endReplaceableGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Any other kind (an option row) is still in src/pending/java/unnamed/CacheStatsContent.kt.
        }
        return Unit
    }
}
