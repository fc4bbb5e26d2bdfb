/*
 * Chooses which media session to follow, reading each session's state through caller-supplied
 * lambdas. Without a held session, it takes the most recently audible catalog session, or else the
 * catalog session heard last. A held session is replaced only by a different audible candidate:
 * when the held one is outside the catalog, or the candidate started within freshStartWindowMs, or
 * was heard later than it, or it has been silent at least silentHoldYieldMs. Null means no pick.
 */
package com.jalleria.hyperlyricsenhanced.root.timeline

import kotlin.comparisons.compareBy

internal object AudibleSessionSelectionPolicy {
    internal data class Selection<T>(val selected: T)

    fun <T, K> select(
        sessions: List<T>,
        keyOf: (T) -> K,
        heldKey: K?,
        inMusicCatalog: (T) -> Boolean,
        audioAvailable: Boolean,
        isAudible: (T) -> Boolean,
        lastAudibleAtMs: (T) -> Long?,
        audioStartedAtMs: (T) -> Long?,
        nowMs: Long,
        silentHoldYieldMs: Long,
        freshStartWindowMs: Long,
    ): Selection<T>? {
        if (!audioAvailable || sessions.isEmpty()) {
            return null
        }

        val heldSession = heldKey?.let { key ->
            sessions.firstOrNull { session -> keyOf(session) == key }
        }
        val candidates = sessions.filter { session ->
            inMusicCatalog(session) && isAudible(session)
        }
        /**
         * Ties on last-audible time are broken by start time. A missing timestamp counts as
         * Long.MIN_VALUE, below any real one.
         */
        val mostRecentAudible = candidates.maxWithOrNull(
            compareBy<T> { session -> lastAudibleAtMs(session) ?: Long.MIN_VALUE }
                .thenBy { session -> audioStartedAtMs(session) ?: Long.MIN_VALUE },
        )

        if (heldSession == null) {
            mostRecentAudible?.let { return Selection(it) }

            return sessions
                .filter { inMusicCatalog(it) && lastAudibleAtMs(it) != null }
                .maxByOrNull { requireNotNull(lastAudibleAtMs(it)) }
                ?.let(::Selection)
        }

        // A held session is only kept or replaced when there is an audible candidate.
        if (mostRecentAudible == null) {
            return null
        }

        if (mostRecentAudible != null && keyOf(heldSession) == keyOf(mostRecentAudible)) {
            return Selection(heldSession)
        }
        if (!inMusicCatalog(heldSession)) {
            return mostRecentAudible?.let {
                Selection(it)
            }
        }

        val heldLastAudibleAt = lastAudibleAtMs(heldSession)
        if (isAudible(heldSession)) {
            val candidateStartedAt = mostRecentAudible?.let { audioStartedAtMs(it) }
            // With start 9000, now 10000 and window 2000, 1000 <= 2000, so the fresh candidate
            // wins even while the held session is audible.
            if (candidateStartedAt != null && nowMs - candidateStartedAt <= freshStartWindowMs) {
                return Selection(requireNotNull(mostRecentAudible))
            }

            val candidateAudibleAt = mostRecentAudible?.let { lastAudibleAtMs(it) } ?: Long.MIN_VALUE
            return if (candidateAudibleAt > (heldLastAudibleAt ?: Long.MIN_VALUE)) {
                mostRecentAudible?.let { Selection(it) }
            } else {
                Selection(heldSession)
            }
        }

        val candidateStartedAt = mostRecentAudible?.let { audioStartedAtMs(it) }
        val candidateIsFresh = candidateStartedAt != null &&
            nowMs - candidateStartedAt <= freshStartWindowMs
        val silentMs = heldLastAudibleAt?.let { nowMs - it }
        /**
         * With a null heldLastAudibleAt there is no silence span, so the held session yields.
         */
        if (!candidateIsFresh && silentMs != null && silentMs < silentHoldYieldMs) {
            return Selection(heldSession)
        }

        return mostRecentAudible?.let { Selection(it) }
    }
}
