package com.jalleria.hyperlyricsenhanced.root.island.renderer

/**
 * The island lyric renderer's refresh entry points, which preference changes call. The renderers
 * themselves (slot layout, primary and secondary lines, separated and short lyric drawers) stay
 * pending, so no island text is drawn by the module yet and there is nothing to draw again.
 */
object BaseIslandRenderer {
    /** Draws the island showing now again with the current settings. */
    fun refreshActiveIsland() = Unit

    /** Measures the island's lyric width again (dynamic width and limit settings). */
    fun refreshDynamicWidth() = Unit
}
