/*
 * Carries optional timed lines, word-level lines, a near miss and a selected source, plus a list
 * of source statuses; every field defaults to null or an empty list, so SearchOutcome() holds
 * nothing.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.online.model.LyricsLine
import com.jalleria.hyperlyricsenhanced.online.model.Source
import unnamed.TimedLyricLine

data class SearchOutcome(
    val lines: List<TimedLyricLine>? = null,
    val wordLines: List<LyricsLine>? = null,
    val nearMiss: NearMiss? = null,
    val sourceStatuses: List<AppleMissingLyricsSourceStatus> = emptyList(),
    val selectedSource: Source? = null,
)
