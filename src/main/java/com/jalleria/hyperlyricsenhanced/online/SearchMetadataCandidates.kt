/*
 * Searches one source by title, artist and duration, and returns an empty list instead of throwing
 * when the search fails.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult
import unnamed.EmptyResult

import java.util.concurrent.CancellationException

internal suspend fun searchMetadataCandidates(
    source: SearchSource,
    title: String,
    artist: String,
    durationMs: Long
): List<SongSearchResult> =
    try {
        // The fixed "/" is always passed as the last argument.
        source.searchByMetadata(title, artist, durationMs, "/")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The message is built but not logged.
        EmptyResult
        "按歌名匹配异常: 源=${source.sourceType.name}, ${e.message}"
        // Callers see a failed source the same as one with no matches.
        emptyList()
    }
