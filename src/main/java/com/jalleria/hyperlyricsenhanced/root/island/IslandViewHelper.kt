package com.jalleria.hyperlyricsenhanced.root.island

import android.view.View
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer

/**
 * Finds SystemUI's island views by their resource entry names, which are stable where ids are not,
 * and has SystemUI lay an island out again.
 */
object IslandViewHelper {
    /** The first view under [root] (itself included) whose id is named [name], or null. */
    @JvmStatic
    fun findViewByName(root: View, name: String): View? {
        if (root.id != View.NO_ID && runCatching { root.resources.getResourceEntryName(root.id) }.getOrNull() == name) return root
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) findViewByName(root.getChildAt(i), name)?.let { return it }
        return null
    }

    /**
     * Has SystemUI lay [container] out again through [resolved] (the line goes in through its
     * hook); where that cannot run and [drawOnFailure], the line is drawn into it directly.
     */
    @JvmStatic
    fun a(resolved: ResolvedIslandRelayoutMethod?, drawOnFailure: Boolean, container: ViewGroup): Any {
        runCatching { resolved!!.method.invoke(container) }
            .onFailure { if (drawOnFailure) BaseIslandRenderer.refreshContainer(container) }
        return Unit
    }
}
