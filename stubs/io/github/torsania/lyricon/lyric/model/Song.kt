// Stand-in for the Lyricon library's lyric model (not served): the song a player publishes to the
// central, with its timed lines and words; serializable, as its wire form is its JSON.
package io.github.torsania.lyricon.lyric.model

import kotlinx.serialization.Serializable

@Serializable
data class Song @JvmOverloads constructor(
    val id: String? = null,
    val name: String? = null,
    val artist: String? = null,
    val duration: Long = 0,
    val lyrics: List<RichLyricLine>? = null,
    val metadata: SongMetadata? = null,
)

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
)

@Serializable
data class LyricWord(val begin: Long = 0, val end: Long = 0, val text: String? = null)
