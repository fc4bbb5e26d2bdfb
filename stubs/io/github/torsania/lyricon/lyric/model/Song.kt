// Stand-in for the Lyricon library's lyric model (not served): the song a player publishes to the
// central, with its timed lines and words.
package io.github.torsania.lyricon.lyric.model

data class Song @JvmOverloads constructor(
    val id: String? = null,
    val name: String? = null,
    val artist: String? = null,
    val duration: Long = 0,
    val lyrics: List<RichLyricLine>? = null,
    val metadata: SongMetadata? = null,
)

/** A song's tags, by key. */
class SongMetadata(private val entries: Map<String, String>) {
    fun getString(key: String): String? = entries[key]
}

data class RichLyricLine(
    val begin: Long = 0,
    val end: Long = 0,
    val text: String? = null,
    val translation: String? = null,
    val roma: String? = null,
    val words: List<LyricWord>? = null,
)

data class LyricWord(val begin: Long = 0, val end: Long = 0, val text: String? = null)
