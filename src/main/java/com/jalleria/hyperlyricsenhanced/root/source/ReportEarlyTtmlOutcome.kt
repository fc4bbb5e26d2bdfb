/*
 * Reports a finished TTML lookup early. The status is built against the source paired at that
 * index in ttmlJobs, and the match becomes a fetch outcome for the optional callback.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLookupResult
import com.jalleria.hyperlyricsenhanced.online.source.ttml.toSourceStatus
import kotlinx.coroutines.Deferred

suspend fun reportEarlyTtmlOutcome(
    ttmlJobs: List<Pair<Source, Deferred<Result<TtmlLookupResult>>>>,
    index: Int,
    result: TtmlLookupResult,
    onEarly: (suspend (OnlineLyricTargeter.FetchOutcome) -> Unit)?,
) {
    val ttmlSource = ttmlJobs[index].first
    // The match is asserted non-null, so callers may pass only results that found a match, and
    // index must be a valid position in ttmlJobs.
    onEarly?.invoke(
        result.match!!.toFetchOutcome(
            listOf(result.toSourceStatus(ttmlSource))
        )
    )
}
