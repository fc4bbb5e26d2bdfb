package com.jalleria.hyperlyricsenhanced.root.island

import android.view.ViewGroup
import android.widget.TextView
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge

/** Takes on the island content views whose text the module draws. */
object IslandTextHookerSupport {
    /**
     * A content view SystemUI lays out for the first time is attached to the player whose media it
     * shows then; a later change of its media reaches it through [IslandReattachAssistant]. One
     * attached to the lyric player is attached again at each layout, so that it leaves the player
     * once SystemUI shows another app's media in it.
     */
    @JvmStatic
    fun hookContainer(container: ViewGroup) {
        if (container in IslandViewRegistry.snapshotCandidates() && IslandViewRegistry.packageOf(container) != LyriconDataBridge.currentLyricPackageName) return
        val info = IslandProbeUtils.extractMediaIslandInfo(IslandProbeUtils.getCurrentIslandData(container))
        IslandViewRegistry.register(container, info?.packageName)
    }

    /** [text] into [container]'s child at [index] (IndexedTask 4), where that child is a text view. */
    @JvmStatic
    fun applyText(container: ViewGroup, index: Int, text: String) {
        (container.getChildAt(index) as? TextView)?.text = text
    }
}
