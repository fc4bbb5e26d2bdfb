/*
 * Bundles the state one online translation pass works against: manual request state, the shared
 * request, the fallback request and the fetch cache. It decides whether a round is a source switch
 * and whether the stored final payload can be returned instead of rebuilt.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song

internal class OnlineTranslationTarget(
    val inAppOnly: Boolean,
    val manual: AppleManualSourceRequestState,
    val request: OnlineTranslationRequest<LyriconSource.PendingOnlineTranslationCommit>,
    val fallback: AppleFallbackRequest,
    val fetchCache: OnlineTranslationFetchCache
) {
    val finalPayload: OnlineSourceFinalPayload = OnlineSourceFinalPayload()

    fun isSourceSwitchRound(
        expectedSongId: String?,
        selectionChanged: Boolean = false
    ): Boolean {
        val songId = expectedSongId ?: return false
        // A round counts as a source switch only when a manual request is pending or the selection
        // changed, and the cache still holds live entries for this song; a null song id is never
        // one.
        return (manual.hasPendingOnlineRequest(songId) || selectionChanged) &&
            fetchCache.hasLiveEntries(songId)
    }

    fun reusableFinalPayload(song: Song, attemptKey: String): Song? {
        val songId = song.id ?: return null
        val requestState = request.snapshot()
        // The stored payload is reused only when no request is running or holding a ready result
        // and the song still has live cache entries; null tells the caller to build afresh.
        if (requestState.running || requestState.resultReady || !fetchCache.hasLiveEntries(songId)) {
            return null
        }
        return finalPayload.reusable(attemptKey, song)
    }
}
