package com.jalleria.hyperlyricsenhanced.root.island

import android.view.ViewGroup
import java.util.Collections
import java.util.WeakHashMap

/** The island content views whose text the module draws: each one SystemUI lays out is taken on, while it lives. */
object IslandTextHookerSupport {
    private val containers: MutableSet<ViewGroup> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun hookContainer(container: ViewGroup) {
        synchronized(containers) { containers += container }
    }

    /** The content views taken on, copied (toArray: a collected view may leave the set meanwhile). */
    @JvmStatic
    fun containers(): List<ViewGroup> = synchronized(containers) { ArrayList(containers) }
}
