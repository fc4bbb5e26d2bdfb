package com.jalleria.hyperlyricsenhanced.root.timeline

import android.os.Handler
import android.os.Looper
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import unnamed.LyricSourceSession
import unnamed.TimelineContent

/**
 * The island's timeline in SystemUI: what the current lyric source (through its session, a
 * FilteredTimelineDriver) and the media-session online fallback ([openOnlineFallback]) hand it
 * reaches [source], which shows it as the player's lyrics. A content's player is its track's
 * package, else the player the Lyricon central reports as active.
 */
class LocalTimelineDriver(private val source: LyriconSource, val positionMs: () -> Long?) : LyricSourceSession {
    val handler = Handler(Looper.getMainLooper())

    /** The source SourceManager started last, while it runs. */
    @Volatile
    var selectedSourceId: String? = null
        private set

    /** The package whose lyrics a source's content showed last. */
    private var sourcePackage: String? = null

    fun onSourceSelected(id: String) {
        selectedSourceId = id
    }

    /** A stopped source's lyrics leave the island. */
    fun onSourceStopped(id: String) {
        if (selectedSourceId == id) selectedSourceId = null
        sourcePackage?.takeIf { it == LyriconDataBridge.currentLyricPackageName }?.let { source.applySong(it, null) }
        sourcePackage = null
    }

    /** The online fallback's lyrics shown last, while its track plays. */
    @Volatile
    private var fallbackContent: TimelineContent? = null

    /**
     * Shows the online fallback's [content]: at once (its first result), or, [atNextLine], once the
     * line playing at the session's position is over.
     */
    fun openOnlineFallback(content: TimelineContent, atNextLine: Boolean) {
        handler.post(`LocalTimelineDriver$openOnlineFallback$1`(this, content, atNextLine))
    }

    fun show(content: TimelineContent) {
        val track = content.track ?: return
        source.applySong(track.packageName, content.song ?: return)
        fallbackContent = content
    }

    /** The online fallback's lyrics of a track other than [track] (or of [track] itself, [stopped]) leave the island. */
    private fun dropFallback(track: TrackIdentity, stopped: Boolean) {
        val shown = fallbackContent?.track ?: return
        if (shown.matches(track) != stopped) return
        fallbackContent = null
        if (shown.packageName == LyriconDataBridge.currentLyricPackageName) source.applySong(shown.packageName, null)
    }

    /** A source's song (or its one line, or none): the player's lyrics now. */
    override fun onTimelineContent(content: TimelineContent) {
        val packageName = content.track?.packageName ?: source.activePlayerPackage ?: return
        sourcePackage = packageName
        if (fallbackContent?.track?.packageName == packageName) fallbackContent = null
        source.applySong(packageName, content.song)
    }

    override fun onStop() {
        sourcePackage?.let { source.applySong(it, null) }
    }

    override fun onPlainText(text: String?) {
        onTimelineContent(TimelineContent(selectedSourceId.orEmpty(), null, text?.let(LyriconSource::textSong)))
    }

    override fun currentPlaybackState(): Boolean? = source.isPlaying

    override fun onPlaybackStateChanged(isPlaying: Boolean) {
        source.isPlaying = isPlaying
    }

    override fun onSourcePlaybackHint(isPlaying: Boolean, sourceOwner: String?) = onPlaybackStateChanged(isPlaying)

    // The island follows the media session's own position and metadata (SystemMediaPlaybackAnchor),
    // and translations are added by the Lyricon source itself: a source's own clock, lines and
    // metadata change nothing here.
    override fun onLyricLine(line: Any?) {}
    override fun onMetadata(title: String?, artist: String?, album: String?, coverUrl: String?) {}
    override fun onOnlineTranslationMatched(song: Any?) {}
    override fun onOnlineTranslationUnavailable(info: Any?) {}
    override fun onPositionChanged(positionMs: Long) {}
    override fun onSeekTo(positionMs: Long) {}
    override fun onSongChanged(metadata: Any?) {
        onTimelineContent(TimelineContent(selectedSourceId.orEmpty(), null, metadata as? Song))
    }

    companion object {
        /** The online fallback looks [track] up: another track's fallback lyrics leave the island. */
        @JvmStatic
        fun startTrack(driver: LocalTimelineDriver, track: TrackIdentity): Any {
            driver.handler.post { driver.dropFallback(track, false) }
            return Unit
        }

        /** The online fallback is done with [track]: its lyrics leave the island. */
        @JvmStatic
        fun stopTrack(driver: LocalTimelineDriver, track: TrackIdentity): Any {
            driver.handler.post { driver.dropFallback(track, true) }
            return Unit
        }

        /** The player of the island's lyrics plays or pauses (ActionThunk 3). */
        @JvmStatic
        fun handleFlag(isPlaying: Boolean, driver: LocalTimelineDriver): Any {
            driver.onPlaybackStateChanged(isPlaying)
            return Unit
        }

        /** The playback position now of [content]'s player, as the island's timeline reads it. */
        @JvmStatic
        fun readLocalTimeline(driver: LocalTimelineDriver, content: Any?): Any? = driver.positionMs()
    }
}
