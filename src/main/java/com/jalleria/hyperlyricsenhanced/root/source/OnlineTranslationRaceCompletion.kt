/*
 * Handles one source finishing in an online translation race. It logs the result, records the
 * source as answered and keeps any candidate, then decides which selection, if any, to post. The
 * caller passes the same answered set and candidate map to every completion, so each call sees the
 * results of earlier completions. The first candidate with matched content in a generation is
 * posted alone as RACE_FIRST and marks that generation on the target's request. Later completions
 * that arrive while sources are still outstanding repost a composed selection. Otherwise a
 * source-control search that is not a switch round may post source-status progress.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import java.util.concurrent.ConcurrentHashMap

/**
 * Bundles the per-round settings this handler reads; the size of remainingSources decides when
 * sources still count as outstanding, and generation ties each publication to one round.
 */
internal data class OnlineTranslationRaceCompletionRequest(
    val baseSong: Song,
    val generation: Int,
    val target: OnlineTranslationTarget,
    val raceEnabled: Boolean,
    val completeOnlinePronunciation: Boolean,
    val remainingSources: List<Source>,
    val configuredSources: List<Source>,
    val preferredSource: Source?,
    val alternativeSource: Source?,
    val totalLineCount: Int,
    val automaticSelection: Boolean,
    val sourceControlSearch: Boolean,
    val sourceSwitchRound: Boolean,
)

internal suspend fun LyriconSource.onRaceCompletion(
    completion: OnlineTranslationRace.Completion<OnlineTranslationSelector.Candidate>,
    request: OnlineTranslationRaceCompletionRequest,
    answeredSources: LinkedHashSet<Source>,
    answeredCandidates: LinkedHashMap<Source, OnlineTranslationSelector.Candidate>,
    lyricsSourceStatuses: ConcurrentHashMap<Source, AppleMissingLyricsSourceStatus>,
    sourceControl: () -> OnlineSourceControl,
    postSelection: (
        OnlineTranslationSelection,
        LyriconSource.OnlineTranslationPublicationStage,
        String,
    ) -> Unit,
) {
    val source = completion.source
    val candidate = completion.value
    val baseSong = request.baseSong
    val generation = request.generation
    val target = request.target
    /**
     * Logged for every completion, whether it found a candidate, found none or failed.
     */
    pronunciationDiagnostic(
        "stage=race_source_finished, generation=$generation, id=${baseSong.id}, source=$source, " +
            "elapsedMs=${completion.elapsedMs}, found=${candidate != null}, error=${completion.error?.javaClass?.name ?: "none"}"
    )
    /**
     * A failure is only logged; the source is still recorded as answered below.
     */
    completion.error?.let { error ->
        debugError("在线翻译赛马来源失败: title=${baseSong.name}, source=$source", error)
    }
    /**
     * Added before the publish checks, so the size comparisons below already count this source,
     * including one that failed or found nothing.
     */
    answeredSources.add(source)
    if (candidate != null) {
        answeredCandidates[source] = candidate
    }
    // Publish the first usable race result of this generation right away.
    var firstPublished = false
    /**
     * A candidate with zero matched content never triggers the first publish. Comparing the
     * snapshot's firstPublished with this generation lets a newer generation publish first again
     * after an older one already did.
     */
    if (candidate != null &&
        request.raceEnabled &&
        target.request.snapshot().firstPublished != generation &&
        candidate.matchedContentCount > 0
    ) {
        // answeredCandidates already holds this candidate, so the appended pair only rewrites the
        // same key with the same lines; the map covers every answered source that returned a
        // candidate.
        val displayCandidates = answeredCandidates.mapValues { (_, resolved) ->
            resolved.onlineLines
        } + (source to candidate.onlineLines)
        // Only this source is listed as contributing. It is named as the translation or
        // pronunciation source only if the matcher finds it adds that content. Answered sources
        // with no candidate or zero matched content are reported as failed.
        val selection = OnlineTranslationSelection(
            displayCandidates,
            listOf(source),
            if (OnlineTranslationMatcher.contributesTranslation(baseSong, candidate.result)) source else null,
            if (OnlineTranslationMatcher.contributesPronunciation(baseSong, candidate.result)) source else null,
            failedSources = answeredSources.filter { (answeredCandidates[it]?.matchedContentCount ?: 0) == 0 },
            showPronunciation = request.completeOnlinePronunciation,
            sourceControl = sourceControl(),
            lyricsSourceStatuses = lyricsSourceStatuses.values.toList(),
        )
        // Marked before posting so later completions of this generation fail the first-publish
        // check and take the progress branch instead.
        target.request.markFirstPublished(generation)
        pronunciationDiagnostic(
            "stage=race_first_ready, generation=$generation, id=${baseSong.id}, source=$source, " +
                "matchedContent=${candidate.matchedContentCount}"
        )
        postSelection(
            selection,
            LyriconSource.OnlineTranslationPublicationStage.RACE_FIRST,
            "race_first_ready"
        )
        firstPublished = true
    }

    // After the first publication, keep updating while sources are still outstanding.
    var publishedSelection = false
    /**
     * Skipped when this call just published first and once every remaining source has answered.
     * For example, with 3 remaining sources the second answer posts progress here and the third
     * does not.
     */
    if (request.raceEnabled &&
        answeredSources.size < request.remainingSources.size &&
        !firstPublished &&
        target.request.snapshot().firstPublished == generation
    ) {
        // Passes as answered only the remaining sources that have answered, in remainingSources
        // order, together with every candidate gathered so far.
        val progressSelection = composeOnlineTranslationSelection(
            baseSong,
            answeredCandidates,
            request.remainingSources.filter { answeredSources.contains(it) },
            request.configuredSources,
            request.preferredSource,
            request.alternativeSource,
            request.totalLineCount,
            request.automaticSelection,
            request.completeOnlinePronunciation,
            sourceControl(),
            lyricsSourceStatuses.values.toList(),
            target,
        ).selection
        postSelection(
            progressSelection,
            LyriconSource.OnlineTranslationPublicationStage.RACE_FINAL,
            "race_progress"
        )
        publishedSelection = true
    }

    /**
     * Requires that neither race branch posted in this call, so one completion posts at most one
     * selection; it also needs sources still outstanding and a search outside a switch round.
     */
    val shouldPublishSourceControlProgress = request.sourceControlSearch &&
        !request.sourceSwitchRound &&
        answeredSources.size < request.remainingSources.size &&
        !firstPublished &&
        !publishedSelection
    if (shouldPublishSourceControlProgress) {
        val progressSelection = composeOnlineTranslationSelection(
            baseSong,
            answeredCandidates,
            request.remainingSources.filter { answeredSources.contains(it) },
            request.configuredSources,
            request.preferredSource,
            request.alternativeSource,
            request.totalLineCount,
            request.automaticSelection,
            request.completeOnlinePronunciation,
            sourceControl(),
            lyricsSourceStatuses.values.toList(),
            target,
        ).selection
        postSelection(
            progressSelection,
            LyriconSource.OnlineTranslationPublicationStage.SOURCE_STATUS_PROGRESS,
            "source_control_progress"
        )
    }
}
