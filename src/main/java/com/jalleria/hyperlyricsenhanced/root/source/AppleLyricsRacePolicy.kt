/*
 * Chooses an outcome from the states of an ordered list of TTML entries and one search state.
 * decide scans the list in index order: the first HIT is final, and a PENDING before any hit is
 * passed to earlyOrWait. If every entry is a MISS, the search state decides.
 */
package com.jalleria.hyperlyricsenhanced.root.source

object AppleLyricsRacePolicy {

    enum class State { PENDING, MISS, HIT }

    sealed interface Decision {
        data class FinalTtml(val index: Int) : Decision
        data object FinalSearch : Decision
        data class Early(val ttmlIndex: Int?) : Decision
        data object Wait : Decision
    }

    fun decide(
        ttml: List<State>,
        search: State,
        freshSearch: Boolean,
        publishedTtml: Int?,
    ): Decision {
        for (i in ttml.indices) {
            when (ttml[i]) {
                State.HIT -> return Decision.FinalTtml(i)
                State.MISS -> continue
                State.PENDING -> return earlyOrWait(ttml, i, freshSearch, publishedTtml)
            }
        }
        // Reached only when every entry is MISS, which includes an empty list.
        return if (search != State.PENDING) {
            Decision.FinalSearch
        } else if (freshSearch) {
            Decision.Early(ttmlIndex = null)
        } else {
            Decision.Wait
        }
    }

    private fun earlyOrWait(
        ttml: List<State>,
        pendingIndex: Int,
        freshSearch: Boolean,
        publishedTtml: Int?,
    ): Decision {
        // Looks only past the pending index, so states [PENDING, MISS, HIT] give settledHit 2.
        val settledHit = ((pendingIndex + 1) until ttml.size).firstOrNull { ttml[it] == State.HIT }
        return when {
            settledHit != null -> {
                // With publishedTtml 2, a settledHit of 2 waits, while a settledHit of 1 gives
                // Early(1).
                if (publishedTtml != null && settledHit >= publishedTtml) {
                    Decision.Wait
                } else {
                    Decision.Early(settledHit)
                }
            }
            publishedTtml != null -> Decision.Wait
            freshSearch -> Decision.Early(ttmlIndex = null)
            else -> Decision.Wait
        }
    }
}
