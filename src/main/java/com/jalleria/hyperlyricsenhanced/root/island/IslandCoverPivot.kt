package com.jalleria.hyperlyricsenhanced.root.island

/** The point the island cover turns around, in the cover view's own coordinates. */
data class IslandCoverPivot(val x: Float, val y: Float)
