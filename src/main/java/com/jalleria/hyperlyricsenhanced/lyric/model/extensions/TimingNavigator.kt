package com.jalleria.hyperlyricsenhanced.lyric.model.extensions

import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.ILyricTiming

/** A line's timed words in their order, for lookups by playback time. */
class TimingNavigator(val timings: List<ILyricTiming>)
