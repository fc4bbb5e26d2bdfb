// Stand-in for the Lyricon library's lyric model (not served): the song a player publishes to the
// central, with its timed lines and words; serializable, as its wire form is its JSON.
package io.github.torsania.lyricon.lyric.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class Song @JvmOverloads constructor(
    val id: String? = null,
    val name: String? = null,
    val artist: String? = null,
    val duration: Long = 0,
    val lyrics: List<RichLyricLine>? = null,
    val metadata: SongMetadata? = null,
) {
    companion object {
        /** The serializer of [lyrics] (RouteSupplier 28). */
        @JvmStatic fun a(): KSerializer<*> = ListSerializer(RichLyricLine.serializer())
    }
}

/** A song's tags, by key. */
@Serializable
class SongMetadata(val entries: Map<String, String>) {
    fun getString(key: String): String? = entries[key]
}

@Serializable
data class RichLyricLine(
    val begin: Long = 0,
    val end: Long = 0,
    val text: String? = null,
    val translation: String? = null,
    val roma: String? = null,
    val words: List<LyricWord>? = null,
) {
    /** The serializers of the line's three word lists (ScreenFactory 6, 8, 10), each a list of words. */
    companion object {
        @JvmStatic fun firstFieldSerializer(): KSerializer<*> = ListSerializer(LyricWord.serializer())
        @JvmStatic fun secondFieldSerializer(): KSerializer<*> = ListSerializer(LyricWord.serializer())
        @JvmStatic fun thirdFieldSerializer(): KSerializer<*> = ListSerializer(LyricWord.serializer())
    }
}

@Serializable
data class LyricWord(val begin: Long = 0, val end: Long = 0, val text: String? = null)
