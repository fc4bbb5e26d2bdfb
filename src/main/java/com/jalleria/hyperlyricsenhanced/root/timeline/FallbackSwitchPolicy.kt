package com.jalleria.hyperlyricsenhanced.root.timeline

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationBoundaryPolicy

/**
 * Decides when a switch staged while a *fallback* page is displayed may be
 * applied. A key that is no longer displayed as a fallback is a stale staged
 * switch (`DROP`); `WAIT` leaves the staged switch untouched so a later call
 * decides again.
 */
internal object FallbackSwitchPolicy {

    /** Outcome of [plan]: apply now, or defer until the given position. */
    sealed interface Plan {
        data object ApplyNow : Plan
        data class Defer(val targetPosition: Long) : Plan
    }

    /** Disposition of a staged switch, given the current position and
     *  whether a fallback is still the one being displayed. */
    enum class Due { WAIT, APPLY, DROP }

    /**
     * DROP is checked first, so a stale switch is dropped even when its target position has been
     * reached.
     */
    fun due(position: Long?, targetPosition: Long, displayedIsFallback: Boolean): Due = when {
        !displayedIsFallback -> Due.DROP
        // An unknown position keeps waiting rather than applying.
        position != null && position >= targetPosition -> Due.APPLY
        else -> Due.WAIT
    }

    /**
     * Defers the switch to the next commit position after [position]
     * (`OnlineTranslationBoundaryPolicy.nextCommitPosition`) when there is one;
     * otherwise, or without a known position, applies it now.
     */
    fun plan(shownLines: List<RichLyricLine>, position: Long?): Plan {
        if (position == null) return Plan.ApplyNow
        val commitAt = OnlineTranslationBoundaryPolicy.nextCommitPosition(shownLines, position)
        // A commit position equal to or before the current position applies now; e.g. position
        // 5000 with commit at 5000 gives ApplyNow.
        return if (commitAt != null && commitAt > position) {
            Plan.Defer(commitAt)
        } else {
            Plan.ApplyNow
        }
    }
}
