package com.jalleria.hyperlyricsenhanced.online

import android.content.Context
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.common.lyric.SongMetadataQueryPolicy
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import kotlin.math.abs
import unnamed.SwitchFunction12
import unnamed.TimedLyricLine
import unnamed.UiHelpers

/** What one source's evaluation ended with: its best song and score, and lyrics where one passed. */
data class SourceAttempt(
    val song: SongSearchResult?,
    val score: Int,
    val lines: List<TimedLyricLine>?,
    val wordLines: List<LyricsLine>?,
    val passAttempted: Boolean,
    val titleMatched: Boolean = false,
    val artistMatched: Boolean = false,
)

/** A song that scored close to the pass mark on [source]; its lyrics are fetched only when no source passed. */
data class NearMiss(
    val source: SearchSource,
    val song: SongSearchResult,
    val score: Int,
)

/** Lyrics count as word-timed when some line holds more than one timed word. */
fun isWordTimedOnlineLyrics(lines: List<LyricsLine>?): Boolean =
    lines != null && lines.any { line -> line.words.size > 1 }

@JvmName("isWordTimedOnlineLyricsOf")
fun List<LyricsLine>?.isWordTimedOnlineLyrics(): Boolean = isWordTimedOnlineLyrics(this)

/** Folds [status] into the row of its source: flags are or-ed, the larger line count stays. */
internal fun mergeStatus(
    merged: MutableMap<Source, AppleMissingLyricsSourceStatus>,
    status: AppleMissingLyricsSourceStatus,
) {
    val source = Source.entries.firstOrNull { it.name == status.sourceName } ?: return
    val current = merged[source]
    merged[source] = if (current == null) status else AppleMissingLyricsSourceStatus(
        status.sourceName,
        current.searched || status.searched,
        current.matched || status.matched,
        current.wordTimed || status.wordTimed,
        maxOf(current.lineCount, status.lineCount),
    )
}

/** Width-folded, lower-cased letters and digits of [value] (the first commit's key), for comparing titles and names. */
@Suppress("UNUSED_PARAMETER")
fun cleanString(context: Context, value: String): String = UiHelpers.normalizeKey(value)

/** The credited artists of one artist string, split as the first commit's metadata queries split it. */
fun splitArtists(artist: String): List<String> =
    SongMetadataQueryPolicy.splitArtists(artist).map(String::trim).filter(String::isNotEmpty)

/** Equal cleaned titles, or one starting the other and holding at least 60% of its length. */
fun isStrongTitleMatch(localTitle: String, remoteTitle: String): Boolean {
    if (localTitle.isEmpty() || remoteTitle.isEmpty()) return false
    if (localTitle == remoteTitle) return true
    val (short, long) = if (localTitle.length <= remoteTitle.length) localTitle to remoteTitle else remoteTitle to localTitle
    return long.startsWith(short) && short.length * 10 >= long.length * 6
}

/** Whether any cleaned local artist equals any cleaned remote one. */
fun hasCommonArtist(localArtists: List<String>, remoteArtists: List<String>): Boolean =
    localArtists.any { it.isNotEmpty() && it in remoteArtists }

/** Words in a title that mark a version other than the original recording. */
internal val VERSION_FEATURES = listOf(
    "live", "remix", "acoustic", "instrumental", "inst", "demo", "cover", "karaoke", "伴奏", "现场", "翻唱",
)

/** The version words that [title] names, lower-cased. */
internal fun versionFeaturesOf(title: String): Set<String> {
    val words = title.lowercase().split(Regex("[^\\p{L}\\p{Nd}]+")).toSet()
    return VERSION_FEATURES.filter { feature -> feature in words || (feature.any { it.code > 0x2E80 } && feature in title) }.toSet()
}

/** Artists named after "feat." or "ft." in a title, as in "Song (feat. A & B)". */
internal fun featuresOf(title: String): List<String> =
    Regex("\\b(?:feat\\b\\.?|ft\\.)\\s*([^)\\]）】]+)", RegexOption.IGNORE_CASE).find(title)
        ?.groupValues?.get(1)?.let(::splitArtists).orEmpty()

/** [title] without bracketed parts (the first commit's) and a trailing " - ..." suffix. */
internal fun strippedTitle(title: String): String =
    SongMetadataQueryPolicy.stripBracketedAnnotations(title).substringBefore(" - ").trim().ifEmpty { title }

/**
 * The original lines of [lyrics] as line-timed lines, each with the translation and romanization
 * that start nearest to it (an LRC translation's centiseconds rarely equal a word-timed line's
 * milliseconds).
 */
internal fun timedLinesOf(lyrics: LyricsResult): List<TimedLyricLine> {
    fun byLine(lines: List<LyricsLine>?) = lines.orEmpty().groupBy { t -> lyrics.original.minByOrNull { abs(it.start - t.start) }?.start }
        .mapValues { (start, group) -> group.minBy { abs(it.start - (start ?: 0)) }.text() }
    val translations = byLine(lyrics.translated)
    val romanizations = byLine(lyrics.romanization)
    return lyrics.original.map { line ->
        TimedLyricLine(
            line.start,
            line.text(),
            translations[line.start]?.takeIf(String::isNotBlank),
            romanizations[line.start]?.takeIf(String::isNotBlank),
        )
    }
}

private fun LyricsLine.text(): String = words.joinToString("", transform = SwitchFunction12(9) as (LyricsWord) -> String)

internal fun wordText(word: LyricsWord): String = word.text

internal fun wordStart(word: LyricsWord): Long = word.start

internal fun wordEnd(word: LyricsWord): Long = word.end
