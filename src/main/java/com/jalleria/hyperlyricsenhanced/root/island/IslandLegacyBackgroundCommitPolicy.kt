/*
 * Tests the bounds change first; && short-circuits, so isBigIslandState runs only after a change
 * and isTempHidden only once that returns true.
 */
package com.jalleria.hyperlyricsenhanced.root.island

/** 仅当大岛边界变化、处于大岛状态且未被临时隐藏时才提交动画。 */
object IslandLegacyBackgroundCommitPolicy {
    fun shouldCommit(
        before: IslandLegacyBigIslandBounds,
        after: IslandLegacyBigIslandBounds,
        isBigIslandState: () -> Boolean,
        isTempHidden: () -> Boolean
    ): Boolean {
        return before != after &&
            isBigIslandState() &&
            !isTempHidden()
    }
}
