/*
 * Holds one boolean flag each for the left parent, left container, right parent and right
 * container, compared by value as a data class.
 */
package com.jalleria.hyperlyricsenhanced.root.island

internal data class IslandAnchorState(
    val leftParent: Boolean,
    val leftContainer: Boolean,
    val rightParent: Boolean,
    val rightContainer: Boolean
)
