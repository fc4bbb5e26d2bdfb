/*
 * Fetches one source's online translation candidate by forwarding a shared request's fields to
 * fetchOnlineTranslationCandidate, and stores each status the fetch reports in a map keyed by
 * source.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds everything a single-source fetch needs except the source itself, so one request can serve
 * every source; only durationMs is read from searchDuration.
 */
internal data class SourceCandidateFetchRequest(
    val application: Application,
    val baseSong: Song,
    val generation: Int,
    val totalLineCount: Int,
    val searchDuration: AppleOnlineTranslationSearchDurationPolicy.Resolution,
    val sourceControlSearch: Boolean,
    val target: OnlineTranslationTarget,
)

/**
 * Returns the fetch result unchanged, null included; the ConcurrentHashMap lets fetches for
 * several sources write their statuses concurrently.
 */
internal suspend fun LyriconSource.fetchSourceCandidate(
    source: Source,
    request: SourceCandidateFetchRequest,
    lyricsSourceStatuses: ConcurrentHashMap<Source, AppleMissingLyricsSourceStatus>,
): OnlineTranslationSelector.Candidate? {
    return fetchOnlineTranslationCandidate(
        request.application,
        request.baseSong,
        source,
        request.totalLineCount,
        request.generation,
        request.searchDuration.durationMs,
        request.sourceControlSearch,
        // Records every status the fetch reports for this source.
        { status -> lyricsSourceStatuses[source] = status },
        request.target,
    )
}
