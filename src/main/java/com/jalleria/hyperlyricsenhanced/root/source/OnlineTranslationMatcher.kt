package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.common.lyric.OnlineTranslationContentPolicy
import com.jalleria.hyperlyricsenhanced.common.lyric.RomanizationPolicy
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import unnamed.TimedLyricLine
import kotlin.math.abs

/**
 * Matches an online source's timed lines to a player's own lines: each line takes the translation
 * and romanization of the online line that starts nearest to it (within [MAX_OFFSET_MS]), one
 * online line per player line, a line of the same text first; untimed lines go by text in order.
 */
object OnlineTranslationMatcher {
    private const val MAX_OFFSET_MS = 1_500L

    /** Per line index of the song: the matched online translation and romanization. */
    data class Result(val translations: Map<Int, String>, val pronunciations: Map<Int, String>)

    /** Each timed line takes the online line that starts nearest to it, the online lines in time order. */
    fun apply(song: Song, online: List<TimedLyricLine>): Result {
        val unused = online.sortedWith(ONLINE_TRANSLATION_MATCHER_APPLY_COMPARATOR).toMutableList()
        val translations = HashMap<Int, String>()
        val pronunciations = HashMap<Int, String>()
        song.lyrics.orEmpty().forEachIndexed { index, line ->
            val text = line.text?.takeIf(String::isNotBlank) ?: return@forEachIndexed
            val near = unused.filter { abs(it.timeMs - line.begin) <= MAX_OFFSET_MS }
            val picked = near.firstOrNull { it.text.trim().equals(text.trim(), ignoreCase = true) }
                ?: near.minByOrNull { abs(it.timeMs - line.begin) }
                ?: return@forEachIndexed
            unused.remove(picked)
            take(translations, pronunciations, index, text, picked)
        }
        return Result(translations, pronunciations)
    }

    /**
     * For lines without times (every line starts at 0): the online lines in time order, each line
     * takes the next online line of the same text.
     */
    fun matchUntimed(song: Song, online: List<TimedLyricLine>): Result {
        val ordered = online.sortedWith(ONLINE_TRANSLATION_MATCHER_MATCH_UNTIMED_COMPARATOR)
        val translations = HashMap<Int, String>()
        val pronunciations = HashMap<Int, String>()
        var next = 0
        song.lyrics.orEmpty().forEachIndexed { index, line ->
            val text = line.text?.takeIf(String::isNotBlank) ?: return@forEachIndexed
            val found = (next until ordered.size).firstOrNull { ordered[it].text.trim().equals(text.trim(), ignoreCase = true) }
                ?: return@forEachIndexed
            next = found + 1
            take(translations, pronunciations, index, text, ordered[found])
        }
        return Result(translations, pronunciations)
    }

    /** [apply], or [matchUntimed] when none of the song's lines has a time. */
    fun match(song: Song, online: List<TimedLyricLine>): Result =
        if (song.lyrics.orEmpty().all { it.begin <= 0L && it.end <= 0L }) matchUntimed(song, online) else apply(song, online)

    private fun take(translations: MutableMap<Int, String>, pronunciations: MutableMap<Int, String>, index: Int, text: String, picked: TimedLyricLine) {
        OnlineTranslationContentPolicy.sanitize(picked.translation)?.let { translations[index] = it }
        RomanizationPolicy.sanitize(text, picked.romanization)?.let { pronunciations[index] = it }
    }

    /** Whether [result] gives a translation to a line of [baseSong] that has none. */
    fun contributesTranslation(baseSong: Song, result: Result): Boolean =
        result.translations.keys.any { baseSong.lyrics?.getOrNull(it)?.translation.isNullOrBlank() }

    fun contributesPronunciation(baseSong: Song, result: Result): Boolean =
        result.pronunciations.keys.any { baseSong.lyrics?.getOrNull(it)?.roma.isNullOrBlank() }

    /** [song] with the matched texts filled in where its lines have none. */
    fun fill(song: Song, result: Result): Song = song.copy(lyrics = song.lyrics?.mapIndexed { index, line ->
        line.copy(
            translation = line.translation?.takeIf(String::isNotBlank) ?: result.translations[index],
            roma = line.roma?.takeIf(String::isNotBlank) ?: result.pronunciations[index],
        )
    })
}
