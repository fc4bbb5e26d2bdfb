/*
 * Asks one source for lyrics of a chosen search result and returns null on any ordinary failure
 * instead of throwing.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult

import java.util.concurrent.CancellationException

internal suspend fun fetchLyrics(source: SearchSource, bestSong: SongSearchResult): LyricsResult? = try {
    source.getLyrics(bestSong)
} catch (t: CancellationException) {
    // Rethrown so that coroutine cancellation still stops the caller instead of turning into a
    // null result.
    throw t
} catch (t: Exception) {
    null
}
