// Stand-in for the settings program's calls to the lyric cache that the module keeps inside
// SystemUI. SystemUI is not rebuilt, so no remote cache answers: there is no remote snapshot (the
// pages show the app's own cache alone) and a delete or trim reaches only the app's own cache.
package com.jalleria.hyperlyricsenhanced.online.cache

import android.content.Context

object OnlineLyricCacheIpc {
    @Suppress("UNUSED_PARAMETER")
    suspend fun requestSnapshot(context: Context): OnlineLyricCacheSnapshot? = null

    @Suppress("UNUSED_PARAMETER")
    suspend fun requestDelete(context: Context, selection: OnlineLyricCacheSelection) = Unit

    @Suppress("UNUSED_PARAMETER")
    suspend fun requestTrim(context: Context, limit: Int) = Unit
}
