/*
 * Fetches lyrics for a near-miss candidate from the source stored with that candidate, and turns
 * an ordinary exception into a null result.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult
import unnamed.EmptyResult

import java.util.concurrent.CancellationException

internal suspend fun fetchNearMissLyrics(nearMiss: NearMiss): LyricsResult? =
    try {
        nearMiss.source.getLyrics(nearMiss.song)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The message is built but not logged.
        EmptyResult
        "获取近失候选歌词异常: 源=${nearMiss.source.sourceType.name}, ${e.message}"
        null
    }
