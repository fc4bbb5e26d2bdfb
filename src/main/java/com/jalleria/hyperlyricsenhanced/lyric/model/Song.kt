package com.jalleria.hyperlyricsenhanced.lyric.model

import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** A playing song with its timed lyric lines; [metadata] carries tags such as the online cache tag. */
data class Song(
    val id: String? = null,
    val name: String? = null,
    val artist: String? = null,
    val duration: Long = 0,
    val metadata: LyricMetadata? = null,
    var lyrics: List<RichLyricLine>? = null,
) {
    companion object {
        /** The serializer of [lyrics] (RouteSupplier's default kind). */
        @JvmStatic fun create(): KSerializer<*> = ListSerializer(RichLyricLine.serializer())
    }
}

/**
 * One lyric line from [begin] to [end] (ms) with its translation and romanization, and, for
 * word-timed lyrics, its words and those of its secondary (background) row.
 */
@Serializable
data class RichLyricLine(
    override var begin: Long = 0,
    override var end: Long = 0,
    override var duration: Long = 0,
    override var text: String? = null,
    override var translation: String? = null,
    override var roma: String? = null,
    override var words: List<LyricWord>? = null,
    override var secondary: String? = null,
    override var secondaryWords: List<LyricWord>? = null,
    override var translationWords: List<LyricWord>? = null,
    override var isAlignedRight: Boolean = false,
    override var metadata: LyricMetadata? = null,
) : IRichLyricLine {
    /** The serializers of [words], [secondaryWords] and [translationWords] (ScreenFactory 7, 9, 11). */
    companion object {
        @JvmStatic fun firstFieldSerializer(): KSerializer<*> = ListSerializer(LyricWord.serializer())
        @JvmStatic fun secondFieldSerializer(): KSerializer<*> = ListSerializer(LyricWord.serializer())
        @JvmStatic fun thirdFieldSerializer(): KSerializer<*> = ListSerializer(LyricWord.serializer())

        /** A word's part of the line's text (SwitchingLambda 27): its text, or "" for a word with none. */
        @JvmStatic fun textOf(word: LyricWord): String = word.text ?: ""
    }
}

/** One timed word of a line, from [begin] to [end] (ms), with the tags of its source line. */
@Serializable
data class LyricWord(
    val begin: Long = 0,
    val end: Long = 0,
    val duration: Long = 0,
    val text: String? = null,
    val metadata: LyricMetadata? = null,
)

/** String tags of a song or line. */
@Serializable
class LyricMetadata(private val entriesByKey: Map<String, String>) : Map<String, String> by entriesByKey {
    fun getString(key: String): String? = entriesByKey[key]

    fun getBoolean(key: String): Boolean = entriesByKey[key].toBoolean()
    fun getBoolean(key: String, default: Boolean): Boolean = entriesByKey[key]?.toBoolean() ?: default

    override fun equals(other: Any?): Boolean = other is LyricMetadata && other.entriesByKey == entriesByKey

    override fun hashCode(): Int = entriesByKey.hashCode()

    override fun toString(): String = entriesByKey.toString()
}

/** A null value leaves its key out. */
fun lyricMetadataOf(vararg entries: Pair<String, String?>): LyricMetadata =
    LyricMetadata(linkedMapOf<String, String>().apply { entries.forEach { (key, value) -> if (value != null) put(key, value) } })
