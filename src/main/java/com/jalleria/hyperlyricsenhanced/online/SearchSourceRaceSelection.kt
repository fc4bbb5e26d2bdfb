package com.jalleria.hyperlyricsenhanced.online

class SearchSourceRaceSelection<T>(
    private val wordTimed: (T) -> Boolean,
    private val score: (T) -> Int,
) {
    var selected: T? = null
        private set

    /**
     * Keeps [candidate] if nothing is selected yet, if it is word-timed where the current
     * selection is not, or if both agree on word timing and it has a strictly higher score.
     */
    fun offer(candidate: T): Boolean {
        val current = selected
        // Equal scores keep the current selection, so the earlier offer wins ties.
        val shouldReplace = when {
            current == null -> true
            // Word timing outranks score, so a line-timed candidate never displaces a word-timed
            // one.
            wordTimed(candidate) != wordTimed(current) -> wordTimed(candidate)
            else -> score(candidate) > score(current)
        }
        if (shouldReplace) {
            selected = candidate
        }
        return shouldReplace
    }
}
