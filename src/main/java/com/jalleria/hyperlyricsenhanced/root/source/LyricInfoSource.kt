package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import unnamed.LambdaDispatcher3
import unnamed.LyricSource
import unnamed.LyricSourceSession
import unnamed.LyricSyncer
import unnamed.MediaSessionsListener
import unnamed.SourceRef
import unnamed.TimelineContent

/**
 * The LyricInfo lyric source: players that put their lyrics, as LRC, into their media session's
 * metadata (the `lyricInfo` extra, as the live lyric service reads it). It follows the playing
 * session and hands each song's timed lines to the timeline.
 */
class LyricInfoSource(private val application: Application) : LyricSource {
    override val id = "lyricinfo"
    override val displayName = "LyricInfo"
    override val isAvailable = true
    override val providesLyricClock = false

    private var session: LyricSourceSession? = null
    private var controller: MediaController? = null
    private val callback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) = publish()
    }
    /** On each active session: when another one starts or stops playing, the playing one is followed. */
    private val playback = object : MediaController.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackState?) = choose()
    }
    private var sessions: List<MediaController> = emptyList()

    /** Counts the starts; a sessions listener of an earlier start changes nothing. */
    private var starts = 0L
    private var sessionsListener: MediaSessionsListener? = null

    @Suppress("UNCHECKED_CAST")
    private val manager by lazy(LambdaDispatcher3(5).also { it.target = this } as () -> MediaSessionManager)

    override fun start(session: LyricSourceSession) {
        this.session = session
        val listener = MediaSessionsListener(0).also { it.holder = this; it.time = ++starts }
        sessionsListener = listener
        manager.addOnActiveSessionsChangedListener(listener, null)
        follow(manager.getActiveSessions(null))
    }

    override fun stop() {
        starts++
        sessionsListener?.let { manager.removeOnActiveSessionsChangedListener(it) }
        sessionsListener = null
        sessions.forEach { it.unregisterCallback(playback) }
        sessions = emptyList()
        controller?.unregisterCallback(callback)
        controller = null
        session = null
    }

    private fun follow(sessions: List<MediaController>) {
        this.sessions.forEach { it.unregisterCallback(playback) }
        this.sessions = sessions.onEach { it.registerCallback(playback) }
        choose()
    }

    /** The playing one of the sessions heard; with none playing, the session followed stays. */
    private fun choose() {
        val next = sessions.firstOrNull { it.playbackState?.state == PlaybackState.STATE_PLAYING }
            ?: sessions.firstOrNull { it.sessionToken == controller?.sessionToken } ?: sessions.firstOrNull()
        if (next?.sessionToken != controller?.sessionToken) {
            controller?.unregisterCallback(callback)
            controller = next
            next?.registerCallback(callback)
            publish()
        }
    }

    private fun publish() {
        val player = controller ?: return
        val metadata = player.metadata
        val extras = metadata?.description?.extras
        val lrc = extras?.getString("lyricInfo") ?: extras?.getString("lyricinfo") ?: metadata?.getString("lyricInfo") ?: metadata?.getString("lyricinfo")
        val lines = LyricSyncer.parseLrc(lrc).map { RichLyricLine(begin = it.timestamp, text = it.text) }
        session?.onTimelineContent(TimelineContent(id, TrackIdentity(player.packageName), if (lines.isEmpty()) null else Song(lyrics = lines)))
    }

    companion object {
        @JvmStatic
        fun create(ref: SourceRef): LyricSource = LyricInfoSource(ref.application)

        /** LambdaDispatcher3 5: the system's media session manager. */
        @JvmStatic
        fun provideValue(source: LyricInfoSource): MediaSessionManager = source.application.getSystemService(MediaSessionManager::class.java)!!

        /** MediaSessionsListener 0: the active sessions changed while the start [time] is current. */
        @JvmStatic
        fun handleSessions(source: LyricInfoSource, time: Long, sessions: List<MediaController>?) {
            if (time == source.starts) source.follow(sessions.orEmpty())
        }
    }
}
