package com.jalleria.hyperlyricsenhanced.online.source.ne

import kotlinx.serialization.Serializable

/** NetEase lyrics: LRC [lrc], translation [tlyric], romanization [romalrc], word-timed [yrc]. */
@Serializable
internal data class NeLyricResponse(
    val code: Int = 0,
    val lrc: NeLyricContent? = null,
    val tlyric: NeLyricContent? = null,
    val romalrc: NeLyricContent? = null,
    val yrc: NeLyricContent? = null,
)
