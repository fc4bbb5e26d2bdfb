/*
 * Runs one source's full evaluation through OnlineLyricTargeter.evaluateSource and pairs the
 * outcome with that source's type, so results gathered from several sources stay attributable.
 */
package com.jalleria.hyperlyricsenhanced.online

import android.content.Context

import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import com.jalleria.hyperlyricsenhanced.online.model.Source

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.parallelSourceEvaluation(
    source: SearchSource,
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
    allowFallbackRetry: Boolean,
): Pair<Source, OnlineLyricTargeter.SourceEvaluation> {
    // Pairing the result with this type lets each result show which source produced it.
    val sourceType = source.sourceType
    // All local-track metadata is passed through unchanged, but in a different order: source moves
    // from this function's first parameter to the callee's second argument.
    val sourceEvaluation = OnlineLyricTargeter.evaluateSource(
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
    return sourceType to sourceEvaluation
}
