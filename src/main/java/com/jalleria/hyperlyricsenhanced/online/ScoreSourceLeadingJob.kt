/*
 * Runs the supplied suspending provider of leading search results and returns its list unchanged.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult

private suspend fun scoreSourceLeadingJob(
    leadingResults: suspend () -> List<SongSearchResult>
): List<SongSearchResult> {
    return leadingResults()
}
