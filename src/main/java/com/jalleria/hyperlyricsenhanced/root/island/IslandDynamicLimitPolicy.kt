package com.jalleria.hyperlyricsenhanced.root.island

/** The island's dynamic width limit: what IslandAnchorSnapshot saves of the status bar's spans. */
object IslandDynamicLimitPolicy {
    /** A status bar span from [left] to [right]: a text view's, or the clock's. */
    data class Span(val left: Int, val right: Int, val text: Boolean, val clock: Boolean)
}
