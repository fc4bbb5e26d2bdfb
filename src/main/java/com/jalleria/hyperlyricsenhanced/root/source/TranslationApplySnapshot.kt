/*
 * Carries the player and song state needed to apply a translation.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song

internal data class TranslationApplySnapshot(
    val playerPackage: String?,
    val appleRequest: Boolean,
    val nativeSong: Song,
    val publishedSong: Song?,
    val hideMandarinPinyin: Boolean
) {
    /**
     * Gives the copy its own deep copies of both songs, so edits to the live songs don't reach it.
     */
    fun detached(): TranslationApplySnapshot {
        return copy(
            nativeSong = nativeSong.deepCopy(),
            publishedSong = publishedSong?.deepCopy()
        )
    }
}
