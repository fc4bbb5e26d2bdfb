package com.jalleria.hyperlyricsenhanced.root.island

import android.view.ViewGroup
import android.widget.TextView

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

    /** [text] into [container]'s child at [index] (IndexedTask 4), where that child is a text view. */
    @JvmStatic
    fun applyText(container: ViewGroup, index: Int, text: String) {
        (container.getChildAt(index) as? TextView)?.text = text
    }
}
