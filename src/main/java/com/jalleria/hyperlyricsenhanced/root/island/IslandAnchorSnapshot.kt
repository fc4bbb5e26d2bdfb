/*
 * Remembers the last span layout together with the screen width it was measured at, so it can be
 * offered again as a fallback. update stores live spans, and save and restore convert them to and
 * from a flat IntArray.
 */
package com.jalleria.hyperlyricsenhanced.root.island

internal class IslandAnchorSnapshot {
    private var screenWidth: Int = 0
    private var spans: List<IslandDynamicLimitPolicy.Span>? = null

    fun fallbackFor(screenWidth: Int): List<IslandDynamicLimitPolicy.Span>? {
        val snapshot = spans ?: return null
        // Stored spans count only when non-empty and the width matches, so spans recorded at 1080
        // give null when asked for 1440.
        return if (snapshot.isNotEmpty() && screenWidth == this.screenWidth) snapshot else null
    }

    // Layout: screen width, then one (left, right, flags) triple per span.
    fun restore(values: IntArray) {
        // Needs 1 + 3n entries: a size of 7 gives two spans, while 6 leaves the state unchanged.
        if (values.isEmpty() || (values.size - 1) % 3 != 0) return
        screenWidth = values[0]
        spans = (1 until values.size step 3).map { index ->
            val flags = values[index + 2]
            IslandDynamicLimitPolicy.Span(
                left = values[index],
                right = values[index + 1],
                text = flags and TEXT_BIT != 0,
                clock = flags and CLOCK_BIT != 0
            )
        }
    }

    /**
     * Before any update or restore, this yields only the zero width, with no span entries.
     */
    fun save(): IntArray =
        intArrayOf(screenWidth) + (spans ?: emptyList()).flatMap { span ->
            listOf(span.left, span.right, (if (span.text) TEXT_BIT else 0) or (if (span.clock) CLOCK_BIT else 0))
        }.toIntArray()

    fun update(live: List<IslandDynamicLimitPolicy.Span>, observedScreenWidth: Int) {
        spans = live
        screenWidth = observedScreenWidth
    }

    private companion object {
        const val TEXT_BIT = 1
        const val CLOCK_BIT = 2
    }
}
