/*
 * Evaluates several search sources at once and picks lyrics from whichever finish, in completion
 * order. Each source runs in its own child coroutine and posts its evaluation to a channel, and
 * the loop receives one message per launched source. Attempts with lines are offered to a
 * SearchSourceRaceSelection, while song matches without lines may become the best near miss.
 * Status-only sources run with canSearch false and only add statuses, which are merged in source
 * order for progress reports and the final SearchOutcome.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.raceSearchSources(
    sources: List<SearchSource>,
    collectSourceStatuses: Boolean,
    statusSources: List<SearchSource>,
    metadataLabel: String,
    onProgress: (suspend (OnlineLyricTargeter.FetchOutcome) -> Unit)?,
    multiCredit: Boolean,
    allowArtistIdentityNearMiss: Boolean,
    evaluate: suspend (SearchSource, Boolean) -> OnlineLyricTargeter.SourceEvaluation
): SearchOutcome {
    // Merges the statuses of every source evaluated so far, in the order of the given sources.
    fun statusesSoFar(
        collectSourceStatuses: Boolean,
        pendingSources: List<Pair<SearchSource, Boolean>>,
        evaluationsByType: Map<Source, OnlineLyricTargeter.SourceEvaluation>
    ): List<AppleMissingLyricsSourceStatus> {
        if (!collectSourceStatuses) {
            return emptyList()
        }
        val mergedStatuses = LinkedHashMap<Source, AppleMissingLyricsSourceStatus>()
        // Walking pendingSources rather than the map keeps source order: if B finishes before A,
        // A's statuses still come first, and unfinished sources are skipped.
        for ((source, _) in pendingSources) {
            evaluationsByType[source.sourceType]?.statuses?.forEach { status ->
                mergeStatus(mergedStatuses, status)
            }
        }
        return mergedStatuses.values.toList()
    }

    // A status source whose type is already being searched is not launched a second time.
    val selectedSourceTypes = sources.map(SearchSource::sourceType).toSet()
    val statusOnlySources = if (collectSourceStatuses) {
        statusSources.filter { source -> source.sourceType !in selectedSourceTypes }
    } else {
        emptyList()
    }
    // Searched sources come first with canSearch true, and status-only ones follow with false.
    val pendingSources = buildList(sources.size + statusOnlySources.size) {
        sources.forEach { add(it to true) }
        statusOnlySources.forEach { add(it to false) }
    }
    // Unlimited capacity means send never suspends, so each child posts as soon as it finishes.
    val completions = Channel<Pair<SearchSource, OnlineLyricTargeter.SourceEvaluation>>(Channel.UNLIMITED)
    pendingSources.forEach { (source, canSearch) ->
        launch {
            completions.send(source to evaluate(source, canSearch))
        }
    }
    val evaluationsByType = linkedMapOf<Source, OnlineLyricTargeter.SourceEvaluation>()
    val wordTimed = RaceSearchPairFunction(0)
    val score = RaceSearchPairFunction(1)
    val selection = SearchSourceRaceSelection<Pair<Source, SourceAttempt>>({ wordTimed(it) as Boolean }, { score(it) as Int })
    var bestMiss: NearMiss? = null
    // Counts down once per received evaluation, so the loop ends after every launched source has
    // reported.
    var remaining = pendingSources.size
    var highestMetadataScore = -1
    while (remaining > 0) {
        val (source, evaluation) = completions.receive()
        remaining -= 1
        // Stored before the filter below, so status-only evaluations still feed the merged
        // statuses.
        evaluationsByType[source.sourceType] = evaluation
        if (source.sourceType !in selectedSourceTypes) {
            continue
        }
        val attempt = evaluation.attempt
        if (attempt.song != null && attempt.score > highestMetadataScore) {
            highestMetadataScore = attempt.score
        }
        if (attempt.lines != null) {
            if (selection.offer(source.sourceType to attempt)) {
                // Progress is sent only when offer returns true and more evaluations are pending;
                // the last one is reported through the returned SearchOutcome instead.
                if (remaining > 0 && onProgress != null) {
                    onProgress.invoke(
                        OnlineLyricTargeter.FetchOutcome(
                            lines = attempt.lines,
                            wordLines = attempt.wordLines,
                            sourceStatuses = statusesSoFar(collectSourceStatuses, pendingSources, evaluationsByType),
                            selectedSource = source.sourceType
                        )
                    )
                }
            }
        } else if (attempt.song != null && !attempt.passAttempted) {
            // A matched song without lines counts as a near miss only if no pass was attempted;
            // preferNearMiss chooses between it and the current best.
            val candidateMiss = OnlineLyricTargeter.nearMissFor(
                source,
                attempt,
                multiCredit,
                allowArtistIdentityNearMiss
            )
            if (candidateMiss != null) {
                bestMiss = bestMiss?.let { OnlineLyricTargeter.preferNearMiss(it, candidateMiss) } ?: candidateMiss
            }
        }
    }
    val selected = selection.selected
    // With no selected lyrics, lines stay null and selectedSource falls back to the best near
    // miss's source type.
    return SearchOutcome(
        lines = selected?.second?.lines,
        wordLines = selected?.second?.wordLines,
        nearMiss = bestMiss,
        sourceStatuses = statusesSoFar(collectSourceStatuses, pendingSources, evaluationsByType),
        selectedSource = selected?.first ?: bestMiss?.source?.sourceType
    )
}

/** Whether a raced (source, attempt) pair has word-timed lyrics. */
internal fun hasWordTimedLines(pair: Pair<*, *>): Boolean = isWordTimedOnlineLyrics((pair.second as SourceAttempt).wordLines)

/** The score of a raced (source, attempt) pair. */
internal fun attemptScore(pair: Pair<*, *>): Int = (pair.second as SourceAttempt).score
