/*
 * Turns song search results and lyrics into compact byte payloads for a cache, and turns those
 * payloads back into models. Each model is first copied into a serializable mirror class, then
 * written as JSON, then compressed with GZIP; decoding runs the same steps in reverse. The Cached
 * data classes are the stored shape: their companion `of` functions and their `toModel` methods
 * convert to and from the online model types. The private line helpers convert each lyric line and
 * its words. A null lyrics result is stored as an empty array instead of being compressed, so
 * encodeLyrics and decodeLyrics must be used as a pair.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import com.jalleria.hyperlyricsenhanced.online.model.Source

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object OnlineLyricCacheCodec {
    /**
     * With ignoreUnknownKeys, a payload that holds fields the mirror classes do not declare still
     * decodes instead of throwing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    fun encodeSongs(songs: List<SongSearchResult>): ByteArray {
        return gzip(json.encodeToString(ListSerializer(CachedSong.serializer()), songs.map(CachedSong::of)))
    }

    /**
     * There is no empty-payload check here, so an empty or non-GZIP array makes gunzip throw
     * rather than return an empty list.
     */
    fun decodeSongs(payload: ByteArray): List<SongSearchResult> {
        val cachedSongs = json.decodeFromString(ListSerializer(CachedSong.serializer()), gunzip(payload))
        return cachedSongs.map(CachedSong::toModel)
    }

    fun encodeLyrics(lyrics: LyricsResult?): ByteArray {
        if (lyrics == null) {
            // An empty array marks "no lyrics". Real output cannot be empty, because GZIP always
            // writes a header and a trailer, even for empty text.
            return ByteArray(0)
        }
        return gzip(json.encodeToString(CachedLyrics.serializer(), CachedLyrics.of(lyrics)))
    }

    fun decodeLyrics(payload: ByteArray): LyricsResult? {
        // This check matches the empty marker written by encodeLyrics and skips decompression,
        // which would fail on zero bytes.
        if (payload.isEmpty()) {
            return null
        }
        val cachedLyrics = json.decodeFromString(CachedLyrics.serializer(), gunzip(payload))
        return cachedLyrics.toModel()
    }

    // Compresses the UTF-8 bytes of the text with GZIP.
    private fun gzip(text: String): ByteArray {
        val stream = ByteArrayOutputStream()
        // Closing the stream through `use` writes the GZIP trailer, so the byte array must be read
        // only after the block ends.
        GZIPOutputStream(stream).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return stream.toByteArray()
    }

    // Decompresses a GZIP payload and decodes it as UTF-8.
    private fun gunzip(payload: ByteArray): String {
        // The whole decompressed payload is read into memory before it is decoded as text.
        val bytes = GZIPInputStream(ByteArrayInputStream(payload)).use { it.readBytes() }
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Both the primary and the secondary word lists are copied field by field, so word timing and
     * text survive the round trip.
     */
    private fun cachedLine(line: LyricsLine): CachedLine {
        return CachedLine(
            start = line.start,
            end = line.end,
            words = line.words.map { word -> CachedWord(word.start, word.end, word.text) },
            secondaryWords = line.secondaryWords.map { word -> CachedWord(word.start, word.end, word.text) }
        )
    }

    private fun lineModel(line: CachedLine): LyricsLine {
        return LyricsLine(
            start = line.start,
            end = line.end,
            words = line.words.map { word -> LyricsWord(word.start, word.end, word.text) },
            secondaryWords = line.secondaryWords.map { word -> LyricsWord(word.start, word.end, word.text) }
        )
    }

    /**
     * The defaults on date, trackerNumber, picUrl and extras let a JSON object that lacks those
     * keys decode with empty values. The other six fields are required, so a payload that is
     * missing any of them fails to decode.
     */
    @Serializable
    data class CachedSong(
        val id: String,
        val title: String,
        val artist: String,
        val album: String,
        val duration: Long,
        val source: Source,
        val date: String = "",
        val trackerNumber: String = "",
        val picUrl: String = "",
        val extras: Map<String, String> = emptyMap()
    ) {
        fun toModel(): SongSearchResult {
            return SongSearchResult(
                id = id,
                title = title,
                artist = artist,
                album = album,
                duration = duration,
                source = source,
                date = date,
                trackerNumber = trackerNumber,
                picUrl = picUrl,
                extras = extras
            )
        }

        companion object {
            fun of(song: SongSearchResult): CachedSong {
                return CachedSong(
                    id = song.id,
                    title = song.title,
                    artist = song.artist,
                    album = song.album,
                    duration = song.duration,
                    source = song.source,
                    date = song.date,
                    trackerNumber = song.trackerNumber,
                    picUrl = song.picUrl,
                    extras = song.extras
                )
            }
        }
    }

    /**
     * translated and romanization stay null when absent, which is not the same as an empty list.
     * Both `of` and `toModel` keep that difference by mapping with `?.map`.
     */
    @Serializable
    data class CachedLyrics(
        val tags: Map<String, String>,
        val original: List<CachedLine>,
        val translated: List<CachedLine>? = null,
        val romanization: List<CachedLine>? = null
    ) {
        fun toModel(): LyricsResult {
            return LyricsResult(
                tags = tags,
                original = original.map { OnlineLyricCacheCodec.lineModel(it) },
                translated = translated?.map { OnlineLyricCacheCodec.lineModel(it) },
                romanization = romanization?.map { OnlineLyricCacheCodec.lineModel(it) }
            )
        }

        companion object {
            fun of(lyrics: LyricsResult): CachedLyrics {
                return CachedLyrics(
                    tags = lyrics.tags,
                    original = lyrics.original.map { OnlineLyricCacheCodec.cachedLine(it) },
                    translated = lyrics.translated?.map { OnlineLyricCacheCodec.cachedLine(it) },
                    romanization = lyrics.romanization?.map { OnlineLyricCacheCodec.cachedLine(it) }
                )
            }
        }
    }

    /**
     * If the secondaryWords key is missing, it decodes to an empty list, while words must always
     * be present.
     */
    @Serializable
    data class CachedLine(
        val start: Long,
        val end: Long,
        val words: List<CachedWord>,
        val secondaryWords: List<CachedWord> = emptyList()
    )

    @Serializable
    data class CachedWord(
        val start: Long,
        val end: Long,
        val text: String
    )
}
