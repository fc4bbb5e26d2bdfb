package com.jalleria.hyperlyricsenhanced.lyric.model.extensions

import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.ILyricTiming

/** A line's timed words in their order, for lookups by playback time. */
class TimingNavigator(val timings: List<ILyricTiming>) {
    /** The first timing playing at [time] (begin <= time < end), or null between and outside them. */
    fun first(time: Long): ILyricTiming? = timings.firstOrNull { time >= it.begin && time < it.end }
}
