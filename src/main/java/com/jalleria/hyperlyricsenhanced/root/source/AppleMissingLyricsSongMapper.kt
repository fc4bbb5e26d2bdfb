package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceInfo
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.model.lyricMetadataOf
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord
import unnamed.MappingFunctions
import unnamed.SwitchFunction1
import unnamed.TimedLyricLine

/**
 * Makes the song of lyrics a TTML catalog found for a track that had none: the timed lines, with
 * the catalog's word timing on each line that starts where a word line starts, and the source's
 * name in the metadata.
 */
object AppleMissingLyricsSongMapper {
    const val KEY_SOURCE_NAME = "appleMissingLyricsSource"

    fun map(baseSong: Song, wordLines: List<LyricsLine>, lrcLines: List<TimedLyricLine>, info: AppleMissingLyricsSourceInfo): Song? {
        val song = OnlineFallbackSongMapper.map(baseSong, lrcLines) ?: return null
        val byStart = wordLines.filter { line -> line.words.any { it.text.isNotBlank() } }.associateBy(LyricsLine::start)
        val metadata = lyricMetadataOf(*(song.metadata.orEmpty().toList() + (KEY_SOURCE_NAME to info.sourceName)).toTypedArray())
        return song.copy(
            metadata = metadata,
            lyrics = song.lyrics?.map { line ->
                byStart[line.begin]?.let { wordLine ->
                    line.copy(words = (MappingFunctions(28).invoke(wordLine) as RichLyricLine).words)
                } ?: line
            },
        )
    }

    /** A catalog word as the song's word. */
    @JvmStatic
    fun mapWord(word: LyricsWord): LyricWord = LyricWord(word.start, word.end, text = word.text)

    /** SwitchFunction1 0's name of [mapWord]. */
    @JvmStatic
    fun convertWord(word: LyricsWord): LyricWord = mapWord(word)

    /** A song's word as a catalog word; a word with no text gets an empty one. */
    @JvmStatic
    fun mapLyricWord(word: LyricWord): LyricsWord = LyricsWord(word.begin, word.end, word.text.orEmpty())

    /** A catalog line as the song's line: its span, its words (MappingFunctions 27) and their text (SwitchFunction1 25). */
    @JvmStatic
    fun mapLine(line: LyricsLine): RichLyricLine {
        @Suppress("UNCHECKED_CAST")
        val words = line.words.map(MappingFunctions(27) as (LyricsWord) -> LyricWord)
        return RichLyricLine(line.start, line.end, line.end - line.start, words.joinToString("", transform = SwitchFunction1(25) as (LyricWord) -> CharSequence), words = words)
    }
}
