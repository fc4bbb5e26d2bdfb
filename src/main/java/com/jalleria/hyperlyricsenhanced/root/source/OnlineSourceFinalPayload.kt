package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song

/**
 * Holds the final online payload for one attempt key and base lyric list; it is reused only when
 * both match.
 */
internal class OnlineSourceFinalPayload internal constructor() {
    class Stored(
        val attemptKey: String,
        val baseLyrics: List<RichLyricLine>?,
        val payload: Song
    )

    /**
     * Only one entry is held, and each record replaces the previous one.
     */
    private var stored: Stored? = null

    @Synchronized
    fun clear() {
        stored = null
    }

    @Synchronized
    fun record(attemptKey: String, baseSong: Song, payload: Song) {
        stored = Stored(attemptKey, baseSong.lyrics, payload)
    }

    /**
     * Base lyrics compare by equality, so changed lyrics under the same attempt key never reuse
     * the payload.
     */
    @Synchronized
    fun reusable(attemptKey: String, baseSong: Song): Song? =
        stored
            ?.takeIf { entry ->
                entry.attemptKey == attemptKey && entry.baseLyrics == baseSong.lyrics
            }
            ?.payload
}
