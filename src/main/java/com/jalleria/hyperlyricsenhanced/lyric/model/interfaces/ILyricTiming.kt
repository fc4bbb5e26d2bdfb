package com.jalleria.hyperlyricsenhanced.lyric.model.interfaces

/** Something timed on the song's clock: from [begin] to [end] (ms), lasting [duration]. */
interface ILyricTiming {
    var begin: Long
    var end: Long
    var duration: Long
}
