package com.jalleria.hyperlyricsenhanced.root.source

import android.content.SharedPreferences
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceReader
import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import unnamed.PreferenceKeys
import unnamed.Settings
import unnamed.TimelineContent
import unnamed.TimelineDriverCall

/**
 * The online lyric fallback for players that publish no lyrics of their own: it follows the media
 * session's track and, when the settings allow the player, searches the online sources for the
 * track's lyrics (at most 20 s, through [FetchSongWithTimeout]; with the best source chosen
 * automatically the sources race and each better early result is shown) and publishes them while
 * the track is still playing.
 */
class MediaSessionOnlineFallbackCoordinator(
    private val tracks: Tracks,
    private val prefs: () -> SharedPreferences?,
    val fetchSong: suspend (TrackIdentity, List<Source>) -> Song?,
    val fetchSongRace: suspend (TrackIdentity, List<Source>, suspend (Song) -> Unit) -> Song?,
    val fetchWordTimedSong: suspend (TrackIdentity, List<Source>) -> Song?,
    /** Where the found lyrics are shown: the island's timeline. */
    val timeline: LocalTimelineDriver,
) {
    /** Where the tracks come from (the system's media session). */
    interface Tracks {
        val current: TrackIdentity?
        val usable: Boolean
        fun listen(onChanged: () -> Unit)
        fun unlisten()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null
    private var lookedUp: TrackIdentity? = null

    @Volatile
    private var token = 0L

    fun start() {
        tracks.listen(RefreshOnStartOne(this))
        refresh()
    }

    fun stop() {
        tracks.unlisten()
        scope.cancel()
    }

    /** The settings of the fallback: its sources as the sources page stores them, the rest with the module's runtime overrides. */
    fun settings(): Settings {
        val prefs = prefs()
        val packages = IslandRuntimePreferenceReader.getStringSet(prefs, PreferenceKeys.KEY_ALLOWED_PACKAGES)
        return Settings(
            // The sources the sources page shows on, in its order.
            sources = prefs?.let(::enabledOnlineSources).orEmpty(),
            packages = packages.orEmpty(),
            autoSelect = prefs != null && IslandRuntimePreferenceReader.getBoolean(prefs, "key_hook_online_translation_auto_select_best_source", RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_AUTO_SELECT_BEST_SOURCE),
            lineToWord = prefs != null && IslandRuntimePreferenceReader.getBoolean(prefs, "key_hook_music_app_line_to_word_lyrics", false),
        )
    }

    /** The track or the settings changed: look the current track up unless that was already done. */
    fun refresh() {
        val config = settings()
        val track = tracks.current
        if (!MediaSessionOnlineFallbackPolicy.eligible(config, track, tracks.usable) || track == null) {
            lookedUp?.let { TimelineDriverCall(1).also { call -> call.driver = timeline; call.track = it }.invoke() }
            lookedUp = null
            token++
            job?.cancel()
            return
        }
        if (lookedUp?.let { MediaSessionOnlineFallbackPolicy.sameLookupTrack(it, track) } == true) return
        lookedUp = track
        TimelineDriverCall(0).also { it.driver = timeline; it.track = track }.invoke()
        val current = ++token
        job?.cancel()
        val earlySong = Ref.ObjectRef<Song?>()
        val delivered = AtomicBoolean(false)
        job = scope.launch {
            val song = FetchSongWithTimeout(config.autoSelect, this@MediaSessionOnlineFallbackCoordinator, track, config.sources, false, earlySong, current, config, delivered)(this)
                ?: return@launch
            if (song.lyrics.isNullOrEmpty() || song === earlySong.element) return@launch
            if (!canPublish(current, track, config, false, earlySong.element != null)) return@launch
            if (earlySong.element == null) timeline.openOnlineFallback(contentOf(track, current, song), false) else timeline.openOnlineFallback(contentOf(track, current, song), true)
        }
    }

    /**
     * Only the newest lookup publishes, only while its track is still playing and the settings
     * still allow its player.
     */
    fun canPublish(token: Long, track: TrackIdentity, config: Settings, upgradeOnly: Boolean, replacing: Boolean): Boolean =
        token == this.token && tracks.current?.let { MediaSessionOnlineFallbackPolicy.sameLookupTrack(track, it) } == true &&
            MediaSessionOnlineFallbackPolicy.eligible(config, track, tracks.usable)
}

/** The fallback's lyrics for [track], as the lookup [token] found them. */
internal fun contentOf(track: TrackIdentity, token: Long, song: Song) =
    TimelineContent(MediaSessionOnlineFallbackPolicy.SOURCE_ID, track, song, track.title, token, strictIdentity = true)
