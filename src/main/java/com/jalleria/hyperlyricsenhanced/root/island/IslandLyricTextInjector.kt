package com.jalleria.hyperlyricsenhanced.root.island

import android.view.View
import android.view.ViewGroup

/** Puts the module's lyric lines into an island content view. */
object IslandLyricTextInjector {
    /** [root] can take the lines: a view group that SystemUI lays out as the big island. */
    @JvmStatic
    fun hasInjectableAnchors(root: View): Boolean =
        root is ViewGroup && IslandRelayoutMethodResolver.resolve(root.javaClass) != null
}
