/*
 * Runs a caller-supplied lookup and a keyword song search for one source at the same time, and
 * returns both lists as a pair with the supplied lookup first.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.scoreSourceJobs(
    leadingResults: suspend () -> List<SongSearchResult>,
    source: SearchSource,
    keyword: String,
    durationMs: Long,
): Pair<List<SongSearchResult>, List<SongSearchResult>> {
    // A failure in either job becomes an empty list, so neither await throws and the other list is
    // still returned.
    val leadingJob = async { runCatching { leadingResults() }.getOrDefault(emptyList()) }
    val searchJob = async { runCatching { OnlineLyricTargeter.searchSongs(source, keyword, durationMs) }.getOrDefault(emptyList()) }
    return leadingJob.await() to searchJob.await()
}
