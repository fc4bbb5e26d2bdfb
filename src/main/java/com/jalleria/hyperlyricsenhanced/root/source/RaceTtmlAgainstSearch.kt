/*
 * Races Apple catalog TTML lookups against a general lyric search and returns whichever side
 * LyricsRace picks as the winner. Each leading source that maps to a catalog source gets its own
 * async lookup, and the search runs alongside them, sharing a SearchProgress with the race. Early
 * hits from either side go to onEarly as previews before the race ends. Once a winner is known,
 * recordTtmlLookups turns the finished lookups into status entries and debug logs, and those
 * statuses are carried only by a TTML win.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogSources
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLookupResult
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLyricMatch
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlParsedLyrics
import com.jalleria.hyperlyricsenhanced.online.source.ttml.toSourceStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async

/**
 * Exactly one side is non-null: the TTML outcome when a catalog lookup won, otherwise the search
 * outcome.
 */
internal class FetchAppleLyricsOutcomeRaceResult(
    val ttmlOutcome: OnlineLyricTargeter.FetchOutcome?,
    val searchOutcome: OnlineLyricTargeter.FetchOutcome?
)

/**
 * Win test for a TTML lookup in LyricsRace.run, so a lookup that ran but found no match does not
 * count as a win.
 */
private fun hasMatch(result: TtmlLookupResult): Boolean {
    return result.match != null
}

/**
 * Win test for the search side, so null and empty line lists both count as no lyrics.
 */
private fun hasLines(outcome: OnlineLyricTargeter.FetchOutcome): Boolean {
    val lines = outcome.lines
    return !(lines == null || lines.isEmpty())
}

/**
 * Walks list from 0 through index, adding a status and a debug line for each lookup whose Result
 * succeeded. For example, with index 1 and three entries, entries 0 and 1 are read and entry 2 is
 * left alone. getCompleted throws if a deferred has not finished, so every lookup up to index must
 * already be done. A negative index, which lastIndex gives for an empty list, records nothing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private fun recordTtmlLookups(
    list: List<Pair<Source, Deferred<Result<TtmlLookupResult>>>>,
    statuses: MutableList<AppleMissingLyricsSourceStatus>,
    source: LyriconSource,
    song: Song,
    index: Int
) {
    if (index >= 0) {
        var i = 0
        while (true) {
            val (src, defer) = list[i]
            // Reads the finished lookups up to and including index.
            // A failed lookup records nothing and moves on to the next one.
            val result: TtmlLookupResult = defer.getCompleted().getOrNull()
                ?: if (i++ == index) return else continue
            // Statuses follow list order, not the order in which the lookups finished.
            statuses.add(result.toSourceStatus(src))
            val id = song.id
            val searched = result.searched
            val matched = result.match != null
            val match: TtmlLyricMatch? = result.match
            val size: Int
            val parsed: TtmlParsedLyrics? = match?.parsed
            val wordLines: List<LyricsLine>? = parsed?.wordLines
            // A missing match or missing word lines is logged as a line count of 0.
            size = if (wordLines != null) wordLines.size else 0
            val builder = StringBuilder("目录源查询: id=")
            builder.append(id)
            builder.append(", source=")
            builder.append(src)
            builder.append(", 已查=")
            builder.append(searched)
            builder.append(", 命中=")
            builder.append(matched)
            builder.append(", 行数=")
            source.debug(builder.append(size).toString())
            if (i == index) {
                return
            }
            i++
        }
    }
}

internal suspend fun raceTtmlAgainstSearch(
    scope: CoroutineScope,
    leadingTtmlSources: List<Source>,
    ttmlStatuses: MutableList<AppleMissingLyricsSourceStatus>,
    application: Application,
    baseSong: Song,
    cacheSong: OnlineLyricCacheSong?,
    untimedNative: Boolean,
    fallbackEnabled: Boolean,
    source: LyriconSource,
    strictSource: Boolean,
    onlinePreferredSource: Source?,
    searchSources: List<Source>,
    fillMissingLyricsEnabled: Boolean,
    album: String,
    retrySource: Source,
    raceSearch: Boolean,
    onEarly: suspend (OnlineLyricTargeter.FetchOutcome) -> Unit
): FetchAppleLyricsOutcomeRaceResult {
    val list = ArrayList<Pair<Source, Deferred<Result<TtmlLookupResult>>>>()
    // Sources that TtmlCatalogSources does not map are skipped, so list holds only started lookups
    // and its indices match jobs below.
    for (leadingSource in leadingTtmlSources) {
        val source1 = TtmlCatalogSources.of(leadingSource)
        if (source1 != null) {
            val defer = scope.async {
                // ttmlLookup's runCatching keeps a lookup failure inside the Result instead of failing the
                // deferred.
                ttmlLookup(source1, application, baseSong, cacheSong)
            }
            list.add(leadingSource to defer)
        }
    }
    // The same progress object is passed to both the search job and LyricsRace.run.
    val progress = LyricsRace.SearchProgress<OnlineLyricTargeter.FetchOutcome>()
    val searchJob = scope.async {
        searchJob(
            progress,
            untimedNative,
            fallbackEnabled,
            source,
            baseSong,
            strictSource,
            onlinePreferredSource,
            searchSources,
            application,
            fillMissingLyricsEnabled,
            album,
            cacheSong,
            retrySource,
            raceSearch
        )
    }
    val jobs = ArrayList<Deferred<Result<TtmlLookupResult>>>(list.size)
    for (pair in list) {
        jobs.add(pair.second)
    }
    // Early TTML previews carry an empty status list, because statuses are recorded only after the
    // race ends.
    val onTtmlEarly: suspend (Int, TtmlLookupResult) -> Unit = { _, result ->
        val match = result.match
        if (match != null) {
            onEarly(match.toFetchOutcome(emptyList()))
        }
    }
    val onSearchEarly: suspend (OnlineLyricTargeter.FetchOutcome) -> Unit = { outcome ->
        onEarly(outcome)
    }
    val f = LyricsRace.run(jobs, searchJob, ::hasMatch, ::hasLines, onTtmlEarly, onSearchEarly, progress)
    return when (f) {
        is LyricsRace.Final.Ttml -> {
            val ttml = f
            // Only lookups up to the winning index are recorded, and later ones are left out of
            // the statuses.
            recordTtmlLookups(list, ttmlStatuses, source, baseSong, ttml.index)
            // The cast and the !! rely on LyricsRace picking only a TTML result that passed
            // hasMatch.
            val match = (ttml.value as TtmlLookupResult).match!!
            // toList copies the statuses, so the outcome holds the entries recorded up to this
            // point.
            val outcome = match.toFetchOutcome(ttmlStatuses.toList())
            FetchAppleLyricsOutcomeRaceResult(outcome, null)
        }
        is LyricsRace.Final.Search -> {
            // A search win records every lookup, so all of them must have completed by now for
            // getCompleted to succeed.
            recordTtmlLookups(list, ttmlStatuses, source, baseSong, list.lastIndex)
            val value = f.value as OnlineLyricTargeter.FetchOutcome
            FetchAppleLyricsOutcomeRaceResult(null, value)
        }
    }
}
