/*
 * Holds one prepared translation round: the song to publish, which may be null, each source's
 * matcher result, and the merged result, which may also be null.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source

internal data class PreparedOnlineTranslation(
    val publishedSong: Song?,
    val candidates: Map<Source, OnlineTranslationMatcher.Result>,
    val merged: OnlineTranslationMatcher.Result?
)
