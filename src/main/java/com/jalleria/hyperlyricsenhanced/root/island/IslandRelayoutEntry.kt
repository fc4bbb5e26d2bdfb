/*
 * Two constants that tell the big-island width relayout paths apart.
 */
package com.jalleria.hyperlyricsenhanced.root.island

enum class IslandRelayoutEntry {
    UPDATE_BIG_ISLAND_VIEW_WIDTH,
    CALCULATE_BIG_ISLAND_WIDTH,
}
