package com.jalleria.hyperlyricsenhanced.root.island

import android.view.View

/** Reads what SystemUI shows in an island content view: its island data and the media in it. */
object IslandProbeUtils {
    /** The media island's player. */
    class MediaIslandInfo(val packageName: String)

    /** The island data SystemUI bound to [root], or null where it has none or does not tell. */
    @JvmStatic
    fun getCurrentIslandData(root: View): Any? =
        runCatching { IslandReflect.noArgMethod(root.javaClass, "getCurrentIslandData")?.invoke(root) }.getOrNull()

    /** The media player [data] shows (a media island's data names its package), or null for another island. */
    @JvmStatic
    fun extractMediaIslandInfo(data: Any?): MediaIslandInfo? =
        data?.let { runCatching { IslandReflect.noArgMethod(it.javaClass, "getPackageName")?.invoke(it) as? String }.getOrNull() }
            ?.let(::MediaIslandInfo)
}
