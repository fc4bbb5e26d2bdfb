/*
 * Keeps at most one deferred fallback commit and one preview, each tagged with a generation,
 * behind one shared lock. A caller defers a Pending, then polls takeDue with the playback
 * position. The Pending is returned once, when the position reaches its target, and is dropped if
 * its generation is no longer current. Showing a preview cancels any pending commit.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source

class AppleFallbackIslandSwitch {
    private var pending: Pending? = null
    private var preview: Preview? = null

    @Synchronized
    fun defer(value: Pending) {
        pending = value
    }

    @Synchronized
    fun takeDue(position: Long, isCurrent: (Int) -> Boolean): Pending? {
        val current = pending ?: return null
        // A stale generation discards the entry, so later polls skip it.
        if (!isCurrent(current.generation)) {
            pending = null
            return null
        }
        if (position < current.targetPosition) return null
        pending = null
        return current
    }

    @Synchronized
    fun hasPending(): Boolean = pending != null

    @Synchronized
    fun showPreview(value: Preview) {
        preview = value
        pending = null
    }

    @Synchronized
    fun previewFor(generation: Int): Preview? = preview?.takeIf { it.generation == generation }

    @Synchronized
    fun clear() {
        pending = null
        preview = null
    }

    class Pending(
        val generation: Int,
        val targetPosition: Long,
        val commit: () -> Unit,
    )

    class Preview(
        val generation: Int,
        val song: Song,
        val source: Source?,
    )
}
