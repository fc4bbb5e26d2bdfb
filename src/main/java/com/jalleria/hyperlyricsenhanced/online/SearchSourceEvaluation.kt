/*
 * Evaluates one search source by passing every argument on to OnlineLyricTargeter.evaluateSource
 * and returns its SourceEvaluation without tagging it with a source type.
 */
package com.jalleria.hyperlyricsenhanced.online

import android.content.Context

import com.jalleria.hyperlyricsenhanced.online.model.SearchSource

/**
 * Source comes near the end of this parameter list but is passed second, matching evaluateSource's
 * order, so callers must keep positional arguments in this function's own order.
 */
private suspend fun searchSourceEvaluation(
    context: Context,
    title: String,
    keyword: String,
    fallbackKeyword: String,
    artist: String,
    durationMs: Long,
    requireTranslation: Boolean,
    metadataLabel: String,
    cleanLocalTitle: String,
    localArtists: List<String>,
    localFeatures: List<String>,
    localVersionFeatures: Set<String>,
    cleanLocalAlbum: String,
    requireExactVersion: Boolean,
    multiCredit: Boolean,
    source: SearchSource,
    allowFallbackRetry: Boolean,
): OnlineLyricTargeter.SourceEvaluation = OnlineLyricTargeter.evaluateSource(
    context,
    source,
    title,
    keyword,
    fallbackKeyword,
    artist,
    durationMs,
    requireTranslation,
    metadataLabel,
    cleanLocalTitle,
    localArtists,
    localFeatures,
    localVersionFeatures,
    cleanLocalAlbum,
    requireExactVersion,
    multiCredit,
    allowFallbackRetry,
)
