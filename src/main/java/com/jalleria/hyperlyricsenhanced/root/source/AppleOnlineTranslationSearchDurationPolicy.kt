/*
 * Chooses the duration to search with: the media player's duration when its title and artist match
 * the song's name or Apple original metadata, otherwise the song's own duration.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song

object AppleOnlineTranslationSearchDurationPolicy {
    data class MediaSnapshot(
        val title: String,
        val artist: String,
        val durationMs: Long,
    )

    data class Resolution(
        val durationMs: Long,
        val mediaIdentityMatched: Boolean,
    )

    fun resolve(song: Song, media: MediaSnapshot): Resolution {
        /**
         * A zero or negative media duration counts as unknown, so identity is never checked.
         */
        if (media.durationMs <= 0L) {
            return Resolution(song.duration, false)
        }
        val titleMatches = media.title.matchesAny(
            song.name,
            song.metadata?.getString("appleOriginalTitle"),
        )
        /**
         * A blank media artist counts as a match, leaving only the title to agree.
         */
        val artistMatches = media.artist.isBlank() || media.artist.matchesAny(
            song.artist,
            song.metadata?.getString("appleOriginalArtist"),
        )
        val mediaIdentityMatched = titleMatches && artistMatches
        return Resolution(
            durationMs = if (mediaIdentityMatched) media.durationMs else song.duration,
            mediaIdentityMatched = mediaIdentityMatched,
        )
    }

    private fun String.matchesAny(vararg candidates: String?): Boolean {
        val normalizedValue = normalize()
        // A value with no letters or digits never matches, and "Don't Stop" and "dont stop" both
        // normalize to "dontstop".
        if (normalizedValue.isEmpty()) return false
        return candidates.any { candidate -> candidate.normalize() == normalizedValue }
    }

    private fun String?.normalize(): String =
        this.orEmpty().lowercase().filter { it.isLetterOrDigit() }
}
