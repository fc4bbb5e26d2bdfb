package com.jalleria.hyperlyricsenhanced.root.source

/**
 * Minimal shape, written with the online translation (the Apple Music part adds its requests): the
 * songs with a manual online source request not yet answered.
 */
internal class AppleManualSourceRequestState {
    private val pendingSongIds = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    fun hasPendingOnlineRequest(songId: String): Boolean = songId in pendingSongIds
}
