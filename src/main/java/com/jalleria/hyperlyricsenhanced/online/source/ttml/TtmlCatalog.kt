package com.jalleria.hyperlyricsenhanced.online.source.ttml

import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.Source
import unnamed.TimedLyricLine

/** A catalog of word-timed TTML lyrics keyed by platform song ids, with a file cache on the device. */
interface TtmlCatalogSource {
    val source: Source

    fun supports(platform: CatalogPlatform): Boolean

    /** The catalog's lyrics for the song; `searched` is false when the lookup was skipped. */
    suspend fun findWordTimed(context: Context, platform: CatalogPlatform, songId: String, retryMiss: Boolean): TtmlLookupResult

    fun cacheBytes(context: Context): Long

    suspend fun clearAll(context: Context)

    suspend fun clear(context: Context, platform: CatalogPlatform, songId: String)
}

/** A TTML file read as word-timed lines and as line-timed lines with translation and romanization. */
data class TtmlParsedLyrics(
    val wordLines: List<LyricsLine>,
    val lrcLines: List<TimedLyricLine>,
)

internal object TtmlCatalogIo {
    fun sha256Hex(text: String): String = unnamed.sha256Hex(text.toByteArray(Charsets.UTF_8))

    @JvmStatic
    fun formatHexByte(byte: Byte): String = "%02x".format(byte)

    /** A match of [raw] TTML, or null when it holds no timed line. */
    fun matchOf(source: Source, lyricId: String, raw: String): TtmlLyricMatch? =
        TtmlLyricsParser.parse(raw)?.let { TtmlLyricMatch(source, lyricId, sha256Hex(raw), raw, it) }
}
