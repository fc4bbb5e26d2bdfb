package unnamed

import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.functions.Function3

/**
 * One class serves three bodies chosen by `$arity`: 0 the outer card, 1 the stats inside it, any
 * other value an option row. The fields hold different types in each case.
 */
class CacheStatsContent(
    val `$arity`:Int,
) : Function3<Any?, Any?, Any?, Any?> {

    public var isSongsMode:Boolean = false
    public var cacheInfo:Any? = null
    public var source:Any? = null
    public var tracks:Any? = null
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
                // The condition is false only when bit 4 is set and bit 0 is clear: flags 16 gives
                // false, 17 gives true.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = HelperModifiers.paddingEach(
                        HelperModifiers.paddingSymmetric(ComposeDefaults, horizontal = 12f),
                        top = 12f,
                        bottom = 12f,
                    ).then(WidthModifier)
                    // The child gets a copy of the current field values; later changes to this
                    // instance do not reach it.
                    val content = CacheStatsContent(1)
                    content.isSongsMode = isSongsMode
                    content.cacheInfo = cacheInfo
                    content.source = source
                    content.tracks = tracks
                    content.songs = songs
                    CardLayout.card(modifier, null, null, tk.J(-599789083, content, composer), composer, 24582, 14)
                } else {
                    composer.skip()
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
                    // In songs mode a non-null cacheInfo requires songs to be non-null; otherwise
                    // `!!` throws.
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
                                // Every element must be a CachedSongEntry, or the cast throws.
                                totalBytes += CacheCard.songSizeBytes(song as CachedSongEntry, source)
                            }
                            cacheSize = totalBytes
                        }
                    } else if (source == null) {
                        if (cacheInfo != null) {
                            val systemUiSnapshot: OnlineLyricCacheSnapshot? = cacheInfo.systemUiSnapshot
                            // totalBytes is still 0 here, so without a system UI snapshot the size
                            // is the local bytes alone: local 4096 gives 4096.
                            val systemUiBytes = systemUiSnapshot?.totalBytes ?: totalBytes
                            cacheSize = cacheInfo.localSnapshot.totalBytes + systemUiBytes
                        }
                    } else if (tracks != null) {
                        cacheSize = tracks.totalBytes
                    }

                    val countLabel = Resources2.stringResource(R.string.title_online_lyric_cache_songs_count, composer)
                    val countText = StatValueContent(15)
                    countText.value = songCount
                    AppVersionConstants.listItem(null, countLabel, null, null, null, null, tk.J(668091279, countText, composer), null, null, null, null, false, false, null, composer, 1572864, 0, 32701)
                    val sizeLabel = Resources2.stringResource(R.string.title_online_lyric_cache_size, composer)
                    val sizeText = StatValueContent(16)
                    sizeText.value = cacheSize
                    AppVersionConstants.listItem(null, sizeLabel, null, null, null, null, tk.J(1658896774, sizeText, composer), null, null, null, null, false, false, null, composer, 1572864, 0, 32701)
                    // Each branch opens its own group key, so the slot layout stays consistent
                    // whether or not the notice is shown.
                    if (source == null && !isSongsMode && cacheInfo != null && cacheInfo.systemUiSnapshot == null) {
                        composer.startReplaceableGroup(-1251360358)
                        AppVersionConstants.listItem(null, null, null, Resources2.stringResource(R.string.online_lyric_cache_system_ui_unavailable, composer), null, null, null, null, null, null, null, false, false, null, composer, 0, 0, 32759)
                        composer.endReplaceableGroup(false)
                    } else {
                        composer.startReplaceableGroup(-1251234467)
                        composer.endReplaceableGroup(false)
                    }
                } else {
                    composer.skip()
                }
            }
            else -> {
                // Here the fields carry other values: cacheInfo is the title, source the value,
                // tracks the callback and songs the selected value.
                val title = this.cacheInfo as String?
                val value = this.source as String?
                val onSelect = this.tracks as Function1<*, *>?
                val enabled = this.isSongsMode
                val selected = this.songs as String?
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Without a title, the value becomes the headline and there is no supporting
                    // text.
                    val headline = if (title == null) value else title
                    val supporting = if (title != null) value else null
                    val leading = OptionContent(13)
                    leading.callback = onSelect
                    leading.value = value
                    val leadingContent = tk.J(889433314, leading, composer)
                    // The non-short-circuit `or` makes both changed() calls run every time, so
                    // both values are recorded.
                    val invalid = composer.changed(onSelect) or composer.changed(value)
                    var onClick = composer.rememberedValue()
                    // The click handler is rebuilt only when an input changed or nothing is
                    // remembered yet; otherwise the remembered one is reused.
                    if (invalid || onClick === SlotMarkers.EMPTY) {
                        val click = OptionClick(0)
                        onClick = click
                        click.callback = onSelect
                        click.value = value
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickHandler = onClick as () -> Unit
                    // The row shows as selected only when it is enabled and selected equals value.
                    AppVersionConstants.listItem(null, headline, null, supporting, null, null, leadingContent, null, null, clickHandler, null, enabled && selected == value, false, null, composer, 1572864, 0, 28085)
                } else {
                    composer.skip()
                }
            }
        }
        return Unit
    }
}
