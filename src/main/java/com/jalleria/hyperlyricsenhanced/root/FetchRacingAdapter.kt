/*
 * Exposes the fetcher's racing fetch as a suspend function value; the onSong callback is passed
 * through unchanged, and the result is whatever Song or null fetchRacing returns.
 */
package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.root.source.MediaSessionLyricsFetcher
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity

internal class FetchRacingAdapter(private val target: MediaSessionLyricsFetcher) :
    suspend (TrackIdentity, List<Source>, suspend (Song) -> Unit) -> Song?
{
    override suspend operator fun invoke(
        track: TrackIdentity,
        sources: List<Source>,
        onSong: suspend (Song) -> Unit,
    ): Song? = target.fetchRacing(track, sources, onSong)
}
