package com.jalleria.hyperlyricsenhanced.root.island

/**
 * The island album-cover style (circle, app icon, rotating circle, gradient; per-app whitelist).
 * Its hook on the island icon stays pending, so no icon is styled yet and [refresh], called after
 * the whitelist changes, has nothing to style again.
 */
object IslandAlbumCoverStyleHooker {
    fun refresh() = Unit
}
