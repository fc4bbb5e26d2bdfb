package com.jalleria.hyperlyricsenhanced.root.source

import unnamed.TimedLyricLine

internal object OnlineTranslationSelector {
    /** One source's answer: its lines and how they matched the song's lines. */
    data class Candidate(val onlineLines: List<TimedLyricLine>, val result: OnlineTranslationMatcher.Result) {
        /** The translations and pronunciations the source's lines give the song. */
        val matchedContentCount: Int get() = result.translations.size + result.pronunciations.size
    }

    /** The selection composed from the answered sources. */
    data class Composition(val selection: OnlineTranslationSelection)
}
