/*
 * Deletes every file in the LunaBeat cache directory except the song catalog, then clears the
 * repository's recorded misses.
 */
package com.jalleria.hyperlyricsenhanced.online.source.lunabeat

import android.content.Context
import java.io.File

suspend fun Context.clearAllLunaBeatCache() {
    val appContext = this.applicationContext
    val cacheDir = LunaBeatTtmlRepository.cacheDir(appContext)
    // Everything except the song catalog is dropped.
    cacheDir.listFiles()
        ?.filterNot { file -> file.name == "songs-v2.json" }
        ?.forEach(File::delete)
    // Runs after deletion, so the misses are reset along with the files.
    LunaBeatTtmlRepository.clearMisses()
}
