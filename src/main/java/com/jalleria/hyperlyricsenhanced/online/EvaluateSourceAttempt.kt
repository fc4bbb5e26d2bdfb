/*
 * Hands one source's title, artist and duration unchanged to
 * OnlineLyricTargeter.metadataCandidates and returns its candidate list.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.SongSearchResult

internal suspend fun evaluateSourceAttempt(
    source: SearchSource,
    title: String,
    artist: String,
    durationMs: Long
): List<SongSearchResult> =
    OnlineLyricTargeter.metadataCandidates(source, title, artist, durationMs)
