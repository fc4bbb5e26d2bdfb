package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song

/**
 * The lyrics source confirmed for the Apple Music song [songId]: a Source's name, or "APPLE" for its
 * own lyrics; [replacedUntimedNative] is the song's untimed native version that the source replaced.
 */
internal data class ConfirmedLyricsSourceSelection(val songId: String?, val source: String, val replacedUntimedNative: Song? = null)
