/*
 * Limits searchSourceOrNull to five seconds; null means the search failed or timed out, and
 * callers cannot tell which.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun searchWithTimeout(
    source: SearchSource,
    keyword: String,
    durationMs: Long
): List<SongSearchResult>? {
    return withTimeoutOrNull(5000L) {
        searchSourceOrNull(source, keyword, durationMs)
    }
}
