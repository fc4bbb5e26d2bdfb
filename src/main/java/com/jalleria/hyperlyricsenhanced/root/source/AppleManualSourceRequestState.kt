package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.contract.AppleDirectBridgeContract.CONTENT_TYPE_LYRICS
import com.jalleria.hyperlyricsenhanced.online.model.Source

/**
 * The manual online source requests not yet answered (OnlineSourceSwitchRequest, by request id),
 * and the track's manual selection.
 */
internal class AppleManualSourceRequestState {
    /** The sources picked by hand for the track, by content type (AppleDirectBridgeContract's CONTENT_TYPE_*). */
    data class Selection(val sources: Map<String, Source> = emptyMap()) {
        val isEmpty: Boolean get() = sources.isEmpty()
    }

    private val pending = java.util.concurrent.ConcurrentHashMap<Long, OnlineSourceSwitchRequest>()

    @Volatile
    private var selection = Selection()

    fun hasPendingOnlineRequest(songId: String?): Boolean = pending.values.any { it.songId == songId }

    /** The pending lyrics request (of [songId], or of any song when null), taken to be answered. */
    fun lyricsRequestToComplete(songId: String?): OnlineSourceSwitchRequest? =
        pending.values.firstOrNull { it.contentType == CONTENT_TYPE_LYRICS && (songId == null || it.songId == songId) }
            ?.takeIf { pending.remove(it.requestId, it) }

    /** Every pending request, taken to be answered. */
    fun takePending(): List<OnlineSourceSwitchRequest> = pending.values.filter { pending.remove(it.requestId, it) }

    fun selection(): Selection = selection

    /** A track handed over (AppleInAppSong.adopt) brings its selection back. */
    fun restoreSelection(selection: Selection) {
        this.selection = selection
    }

    /** A new track: no request waits and nothing is picked. */
    fun clearForTrackChange() {
        pending.clear()
        selection = Selection()
    }
}
