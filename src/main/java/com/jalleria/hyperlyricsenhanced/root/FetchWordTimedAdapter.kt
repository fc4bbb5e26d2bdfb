/*
 * Exposes the fetcher's word-timed fetch as a suspend function value of the same shape as
 * FetchAdapter, so either can fill a (TrackIdentity, List<Source>) -> Song? slot.
 */
package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.root.source.MediaSessionLyricsFetcher
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity

internal class FetchWordTimedAdapter(private val target: MediaSessionLyricsFetcher) :
    suspend (TrackIdentity, List<Source>) -> Song?
{
    override suspend operator fun invoke(track: TrackIdentity, sources: List<Source>): Song? =
        target.fetchWordTimed(track, sources)
}
