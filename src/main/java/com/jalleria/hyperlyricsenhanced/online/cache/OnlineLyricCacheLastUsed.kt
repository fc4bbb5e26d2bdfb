/*
 * Records the source string last used for lyrics, translation and pronunciation, each nullable and
 * serializable, with helpers to prune and query them.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import kotlinx.serialization.Serializable

@Serializable
data class OnlineLyricCacheLastUsed(
    val lyrics: String? = null,
    val translation: String? = null,
    val pronunciation: String? = null,
) {
    /**
     * A slot is kept only if it is non-null and keep accepts it; otherwise it becomes null.
     */
    fun filter(keep: (String) -> Boolean): OnlineLyricCacheLastUsed {
        return OnlineLyricCacheLastUsed(
            lyrics = lyrics?.takeIf(keep),
            translation = translation?.takeIf(keep),
            pronunciation = pronunciation?.takeIf(keep),
        )
    }

    fun isEmpty(): Boolean {
        return lyrics == null && translation == null && pronunciation == null
    }

    /**
     * A source filling several slots yields several uses, and a source that matches no slot gives
     * an empty set.
     */
    fun usesOf(source: String): Set<OnlineLyricCacheUse> {
        return buildSet {
            if (lyrics == source) add(OnlineLyricCacheUse.LYRICS)
            if (translation == source) add(OnlineLyricCacheUse.TRANSLATION)
            if (pronunciation == source) add(OnlineLyricCacheUse.PRONUNCIATION)
        }
    }
}
