package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.online.model.Source
import unnamed.TimedLyricLine

/**
 * What the online translation shows for a song: the lines each answered source gave, the sources
 * searched, the sources whose translation and pronunciation are applied (none when no source gives
 * one), and the search's statuses.
 */
internal data class OnlineTranslationSelection(
    val displayCandidates: Map<Source, List<TimedLyricLine>>,
    val sources: List<Source>,
    val translationSource: Source?,
    val pronunciationSource: Source?,
    val failedSources: List<Source>,
    val showPronunciation: Boolean,
    val sourceControl: OnlineSourceControl,
    val lyricsSourceStatuses: List<AppleMissingLyricsSourceStatus>,
)
