package com.jalleria.hyperlyricsenhanced.lyric.model

import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.ILyricTiming

/** A plain lyric line's timing (ms), as LyricLineRenderer compares two lines by it. */
data class LyricLine(
    override var begin: Long = 0,
    override var end: Long = 0,
    override var duration: Long = 0,
) : ILyricTiming
