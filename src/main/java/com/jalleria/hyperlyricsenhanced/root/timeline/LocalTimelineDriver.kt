package com.jalleria.hyperlyricsenhanced.root.timeline

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicReference
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import unnamed.DeferredActionSwitch
import unnamed.LyricSourceSession
import unnamed.TimelineContent
import unnamed.TimelineFunction

/**
 * The island's timeline in SystemUI: what the current lyric source (through its session, a
 * FilteredTimelineDriver) and the media-session online fallback ([openOnlineFallback]) hand it
 * reaches [source], which shows it as the player's lyrics. A content's player is its track's
 * package, else the player the Lyricon central reports as active.
 */
class LocalTimelineDriver(private val source: LyriconSource, val positionMs: () -> Long?) : LyricSourceSession {
    // The first commit's TimelineFunction builds them on first use: 0 the main thread's handler,
    // 1 the ticker that decides a staged switch, 2 the fallback content shown, 3 the scheduler of
    // the ticker, 4 the shown song's listener, else the staged switch.
    @Suppress("UNCHECKED_CAST")
    val handler by lazy(TimelineFunction(0).also { it.driver = this } as () -> Handler)
    @Suppress("UNCHECKED_CAST")
    private val ticker by lazy(TimelineFunction(1).also { it.driver = this } as () -> Runnable)
    @Suppress("UNCHECKED_CAST")
    private val tracker by lazy(TimelineFunction(2).also { it.driver = this } as () -> AtomicReference<TimelineContent?>)
    @Suppress("UNCHECKED_CAST")
    private val scheduler by lazy(TimelineFunction(3).also { it.driver = this } as () -> (Long) -> Unit)
    @Suppress("UNCHECKED_CAST")
    private val listener by lazy(TimelineFunction(4).also { it.driver = this } as () -> () -> Unit)
    @Suppress("UNCHECKED_CAST")
    private val state by lazy(TimelineFunction(5).also { it.driver = this } as () -> AtomicReference<StagedSwitch?>)

    /** The online fallback's later lyrics, to be shown once playback reaches [targetPosition]. */
    class StagedSwitch(val content: TimelineContent, val targetPosition: Long)

    /** The source SourceManager started last, while it runs. */
    @Volatile
    var selectedSourceId: String? = null
        private set

    /** The package whose lyrics a source's content showed last, and that content's song. */
    private var sourcePackage: String? = null
    private var sourceSong: Song? = null

    fun onSourceSelected(id: String) {
        selectedSourceId = id
    }

    /** A stopped source's lyrics leave the island. */
    fun onSourceStopped(id: String) {
        if (selectedSourceId == id) selectedSourceId = null
        sourcePackage?.takeIf { it == LyriconDataBridge.currentLyricPackageName }?.let { source.applySong(it, null) }
        sourcePackage = null
    }

    /** The online fallback's lyrics shown last, while its track plays (the tracker's). */
    private var fallbackContent: TimelineContent?
        get() = tracker.get()
        set(value) = tracker.set(value)

    /**
     * Shows the online fallback's [content]: at once (its first result), or, [atNextLine], once the
     * line playing at the session's position is over.
     */
    fun openOnlineFallback(content: TimelineContent, atNextLine: Boolean) {
        handler.post(`LocalTimelineDriver$openOnlineFallback$1`(this, content, atNextLine))
    }

    /**
     * On the main thread: [content] replaces the shown fallback once playback reaches
     * [targetPosition]; the ticker decides it (FallbackSwitchPolicy), and drops it once the
     * fallback it replaces is no longer shown.
     */
    fun stage(content: TimelineContent, targetPosition: Long) {
        state.set(StagedSwitch(content, targetPosition))
        LyriconDataBridge.removeSongChangedListener(listener)
        LyriconDataBridge.addSongChangedListener(listener)
        scheduler(0L)
    }

    private fun tick() {
        val staged = state.get() ?: return
        val position = positionMs()
        val displayed = fallbackContent?.track?.let { shown -> staged.content.track?.let(shown::matches) } == true
        when (FallbackSwitchPolicy.due(position, staged.targetPosition, displayed)) {
            FallbackSwitchPolicy.Due.WAIT -> scheduler(((staged.targetPosition - (position ?: 0L))).coerceIn(0L, MAX_TICK_MS))
            FallbackSwitchPolicy.Due.APPLY -> {
                unstage()
                show(staged.content)
            }
            FallbackSwitchPolicy.Due.DROP -> unstage()
        }
    }

    private fun unstage() {
        state.set(null)
        LyriconDataBridge.removeSongChangedListener(listener)
        handler.removeCallbacks(ticker)
    }

    fun show(content: TimelineContent) {
        val track = content.track ?: return
        source.applySong(track.packageName, content.song ?: return)
        fallbackContent = content
    }

    /**
     * The online fallback's lyrics of a track other than [track] (or of [track] itself, [stopped])
     * leave the island; once [stopped], the Lyricon active player's own lyrics shown before come back.
     */
    private fun dropFallback(track: TrackIdentity, stopped: Boolean) {
        val shown = fallbackContent?.track ?: return
        if (shown.matches(track) != stopped) return
        fallbackContent = null
        if (shown.packageName != LyriconDataBridge.currentLyricPackageName) return
        val back = source.activePlayerPackage?.takeIf { stopped && it == sourcePackage && it != shown.packageName }
        source.applySong(back ?: shown.packageName, sourceSong.takeIf { back != null })
    }

    /** A source's song (or its one line, or none): the player's lyrics now. */
    override fun onTimelineContent(content: TimelineContent) {
        val packageName = content.track?.packageName ?: source.activePlayerPackage ?: return
        sourcePackage = packageName
        sourceSong = content.song
        // A source with no lyrics for the player leaves the online fallback's lyrics shown.
        if (content.song?.lyrics.isNullOrEmpty() && fallbackContent?.track?.packageName == packageName) return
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

    /** A source's playing hint for [sourceOwner]'s player, taken on the main thread (DeferredActionSwitch 2). */
    override fun onSourcePlaybackHint(isPlaying: Boolean, sourceOwner: String?) {
        val hint = DeferredActionSwitch(2).also { it.first = this; it.flag = isPlaying; it.second = sourceOwner }
        handler.post { hint.invoke() }
    }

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
        /** The longest wait between two ticks of a staged switch, for a position that did not move as expected. */
        private const val MAX_TICK_MS = 500L

        @JvmStatic
        fun provideHandler(driver: LocalTimelineDriver): Any = Handler(Looper.getMainLooper())

        @JvmStatic
        fun provideTicker(driver: LocalTimelineDriver): Any = Runnable { driver.tick() }

        @JvmStatic
        fun provideTracker(driver: LocalTimelineDriver): Any = AtomicReference<TimelineContent?>()

        /** Runs the ticker on the main thread after the delay (ms), in place of a tick scheduled before. */
        @JvmStatic
        fun provideScheduler(driver: LocalTimelineDriver): Any = { delayMs: Long ->
            driver.handler.removeCallbacks(driver.ticker)
            driver.handler.postDelayed(driver.ticker, delayMs)
        }

        /** A change of the shown song ticks at once: a staged switch whose fallback went is dropped. */
        @JvmStatic
        fun provideListener(driver: LocalTimelineDriver): Any = { driver.scheduler(0L) }

        @JvmStatic
        fun provideState(driver: LocalTimelineDriver): Any = AtomicReference<StagedSwitch?>()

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

        /** A source's playback hint, on the main thread: the player of the island's lyrics plays or pauses. */
        @JvmStatic
        fun u(driver: LocalTimelineDriver, isPlaying: Boolean, sourceOwner: String?): Any {
            driver.onPlaybackStateChanged(isPlaying)
            return Unit
        }

        /** The playback position now of [content]'s player, as the island's timeline reads it. */
        @JvmStatic
        fun readLocalTimeline(driver: LocalTimelineDriver, content: Any?): Any? = driver.positionMs()
    }
}
