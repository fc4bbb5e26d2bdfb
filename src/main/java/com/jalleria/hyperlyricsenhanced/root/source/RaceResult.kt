package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter

/**
 * 单次 fetch 内部赛马的内部记录——TTML 与 Lyricon 搜索各自的结果。
 */
private data class RaceResult(
    val ttml: OnlineLyricTargeter.FetchOutcome?,
    val search: OnlineLyricTargeter.FetchOutcome?,
)
