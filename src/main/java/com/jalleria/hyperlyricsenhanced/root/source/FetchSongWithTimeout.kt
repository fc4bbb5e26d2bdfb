/*
 * Runs one online lyrics lookup for a track under a 20-second cap and returns null on timeout. In
 * racing mode, each song from the coordinator's race is published only if it has lyrics, is not
 * the song already shown and passes canPublish. A published song is stored in the shared earlySong
 * cell, marks the shared delivered flag and is opened on the timeline. Otherwise, upgradeOnly
 * chooses a word-timed fetch or a plain fetch.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

import unnamed.Settings

/** Fetches the song within 20 seconds; when racing, each usable early result is published as it arrives. */
internal class FetchSongWithTimeout(
    private val racing: Boolean,
    private val coordinator: MediaSessionOnlineFallbackCoordinator,
    private val track: TrackIdentity,
    private val sources: List<Source>,
    private val upgradeOnly: Boolean,
    private val earlySong: Ref.ObjectRef<Song?>,
    private val token: Long,
    private val config: Settings,
    private val delivered: AtomicBoolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Song? =
        withTimeoutOrNull(20_000) {
            when {
                racing -> coordinator.fetchSongRace(track, sources) { song ->
                    song.takeUnless { it.lyrics.isNullOrEmpty() }
                        ?.takeIf { it !== earlySong.element }
                        ?.takeIf { coordinator.canPublish(token, track, config, upgradeOnly, earlySong.element != null) }
                        ?.let { deliverable ->
                            val previous = earlySong.element
                            // Stored before opening, so the next candidate is checked against this
                            // song and canPublish knows one exists.
                            earlySong.element = deliverable
                            delivered.set(true)
                            // Passes false only for the first song published in this race and true
                            // for each later replacement.
                            if (previous == null) coordinator.timeline.openOnlineFallback(contentOf(track, token, deliverable), false)
                            else coordinator.timeline.openOnlineFallback(contentOf(track, token, deliverable), true)
                        }
                }
                upgradeOnly -> coordinator.fetchWordTimedSong(track, sources)
                else -> coordinator.fetchSong(track, sources)
            }
        }
}
