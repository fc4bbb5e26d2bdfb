package com.jalleria.hyperlyricsenhanced.root.island

/** 旧版大岛的宽度与 x 坐标。 */
data class IslandLegacyBigIslandBounds(
    val width: Int,
    val x: Int
)
