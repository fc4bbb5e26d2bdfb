/*
 * Builds a song with line and word timing from an online fetch result. The fetched line lyrics are
 * first mapped by OnlineFallbackSongMapper onto the song returned by
 * OnlineLyricCacheUsage.filedUnder. After that, each mapped line whose begin time matches a usable
 * online word line takes that line's words and secondary row. Without such word data, the
 * line-mapped song is returned as it is.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.isWordTimedOnlineLyrics
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheUsage
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord

internal object MediaSessionSearchSongMapper {
    fun map(
        baseSong: Song,
        translationLanguage: String?,
        fetchOutcome: OnlineLyricTargeter.FetchOutcome
    ): Song? {
        // The result is null when the line lyrics are null or empty, or when the line mapping
        // finds no valid line.
        val lineLyrics = fetchOutcome.lines?.takeIf { it.isNotEmpty() } ?: return null
        val textMapped = OnlineFallbackSongMapper.map(
            OnlineLyricCacheUsage.filedUnder(
                baseSong,
                translationLanguage,
                fetchOutcome.selectedSource
            ),
            lineLyrics
        ) ?: return null
        // The word lines are used only if the whole list passes isWordTimedOnlineLyrics. Lines
        // with a negative start or only blank words are dropped. If lines share a start, the first
        // in list order wins, so two lines at 12000 keep the earlier one.
        val wordLyrics = fetchOutcome.wordLines
            ?.takeIf { it.isWordTimedOnlineLyrics() }
            ?.filter { line ->
                line.start >= 0L && line.words.any { word -> word.text.isNotBlank() }
            }
            ?.groupBy(LyricsLine::start)
            ?.mapValues { (_, group) -> group.first() }
        // A null index means there is no word timing. A non-null but empty index still copies the
        // song, with every line unchanged.
        return if (wordLyrics == null) {
            textMapped
        } else {
            // Lines are matched by exact equality of begin and the online start. A line with no
            // match keeps its own fields. The secondary text becomes null when it is blank, and
            // secondaryWords becomes null when the list is empty.
            textMapped.copy(
                lyrics = textMapped.lyrics?.map { line ->
                    wordLyrics[line.begin]?.let { onlineLine ->
                        line.copy(
                            words = onlineLine.words.map { word ->
                                LyricWord(
                                    begin = word.start,
                                    end = word.end,
                                    text = word.text
                                )
                            },
                            // The secondary row is filled both as joined text and as timed words
                            // from the same online line.
                            secondary = onlineLine.secondaryWords
                                .joinToString(separator = "", transform = LyricsWord::text)
                                .takeIf(String::isNotBlank),
                            secondaryWords = onlineLine.secondaryWords
                                .takeIf { it.isNotEmpty() }
                                ?.map { word ->
                                    LyricWord(
                                        begin = word.start,
                                        end = word.end,
                                        text = word.text
                                    )
                                }
                        )
                    } ?: line
                }
            )
        }
    }
}
