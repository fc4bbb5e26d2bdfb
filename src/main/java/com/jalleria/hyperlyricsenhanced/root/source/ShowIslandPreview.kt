/*
 * Applies a fallback island preview for a fetch outcome, either in the current call or by posting
 * the work to the source's main handler.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import android.os.Handler

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter

internal fun showIslandPreview(
    source: LyriconSource,
    generation: Int,
    song: Song,
    outcome: OnlineLyricTargeter.FetchOutcome
) {
    applyFallbackIslandPreview(source, generation, song, outcome)
}

internal fun postIslandPreview(
    source: LyriconSource,
    generation: Int,
    song: Song,
    outcome: OnlineLyricTargeter.FetchOutcome
) {
    val handler: Handler = source.mainHandler
    // The preview runs later on the handler's thread, not inside this call.
    handler.post { showIslandPreview(source, generation, song, outcome) }
}
