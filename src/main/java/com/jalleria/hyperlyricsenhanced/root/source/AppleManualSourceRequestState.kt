package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.model.Source

/**
 * Minimal shape, written with the online translation (the Apple Music part adds its requests): the
 * songs with a manual online source request not yet answered, and the track's manual selection.
 */
internal class AppleManualSourceRequestState {
    /** The sources picked by hand for the track, by content type (AppleDirectBridgeContract's CONTENT_TYPE_*). */
    data class Selection(val sources: Map<String, Source> = emptyMap()) {
        val isEmpty: Boolean get() = sources.isEmpty()
    }

    private val pendingSongIds = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    @Volatile
    private var selection = Selection()

    fun hasPendingOnlineRequest(songId: String): Boolean = songId in pendingSongIds

    fun selection(): Selection = selection

    /** A track handed over (AppleInAppSong.adopt) brings its selection back. */
    fun restoreSelection(selection: Selection) {
        this.selection = selection
    }

    /** A new track: no request waits and nothing is picked. */
    fun clearForTrackChange() {
        pendingSongIds.clear()
        selection = Selection()
    }
}
