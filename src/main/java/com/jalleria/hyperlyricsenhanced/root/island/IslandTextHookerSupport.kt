package com.jalleria.hyperlyricsenhanced.root.island

import android.view.ViewGroup

/** Takes on the island content views whose text the module draws. */
object IslandTextHookerSupport {
    /**
     * A content view SystemUI lays out for the first time is attached to the player whose media it
     * shows then; a later change of its media reaches it through [IslandReattachAssistant].
     */
    @JvmStatic
    fun hookContainer(container: ViewGroup) {
        if (container in IslandViewRegistry.snapshotCandidates()) return
        val info = IslandProbeUtils.extractMediaIslandInfo(IslandProbeUtils.getCurrentIslandData(container))
        IslandViewRegistry.register(container, info?.packageName)
    }
}
