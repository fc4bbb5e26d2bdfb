/*
 * No-argument callback that calls refreshActiveIsland on the given renderer each time it is
 * invoked.
 */
package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer

internal class RefreshActiveIslandAction(
    private val target: BaseIslandRenderer,
) : () -> Unit {
    override fun invoke() {
        target.refreshActiveIsland()
    }
}
