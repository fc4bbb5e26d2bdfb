package com.jalleria.hyperlyricsenhanced.lyric.model

/** A playing song with its timed lyric lines; [metadata] carries tags such as the online cache tag. */
data class Song(
    val id: String? = null,
    val name: String? = null,
    val artist: String? = null,
    val duration: Long = 0,
    val metadata: LyricMetadata? = null,
    val lyrics: List<RichLyricLine>? = null,
)

/**
 * One lyric line from [begin] to [end] (ms) with its translation and romanization, and, for
 * word-timed lyrics, its words, those of its secondary (background) row and of its translation;
 * [metadata] carries tags such as the background row's translation.
 */
data class RichLyricLine(
    val begin: Long = 0,
    val end: Long = 0,
    val duration: Long = 0,
    val text: String? = null,
    val translation: String? = null,
    val roma: String? = null,
    val words: List<LyricWord>? = null,
    val secondaryText: String? = null,
    val secondaryWords: List<LyricWord>? = null,
    val translationWords: List<LyricWord>? = null,
    val metadata: LyricMetadata? = null,
)

/** One timed word of a line, from [begin] to [end] (ms). */
data class LyricWord(
    val begin: Long = 0,
    val end: Long = 0,
    val text: String? = null,
)

/** String tags of a song or line. */
class LyricMetadata(private val entriesByKey: Map<String, String>) : Map<String, String> by entriesByKey {
    fun getString(key: String): String? = entriesByKey[key]

    fun getBoolean(key: String): Boolean = entriesByKey[key].toBoolean()

    override fun equals(other: Any?): Boolean = other is LyricMetadata && other.entriesByKey == entriesByKey

    override fun hashCode(): Int = entriesByKey.hashCode()

    override fun toString(): String = entriesByKey.toString()
}

fun lyricMetadataOf(vararg entries: Pair<String, String>): LyricMetadata = LyricMetadata(linkedMapOf(*entries))
