package com.jalleria.hyperlyricsenhanced.root.island

/** 旧版岛解锁状态下的视图宽度、左右两侧宽度与视图 x 坐标。 */
data class IslandLegacyUnlockedGeometry(
    val viewWidth: Int,
    val leftWidth: Int,
    val rightWidth: Int,
    val viewX: Int
)
