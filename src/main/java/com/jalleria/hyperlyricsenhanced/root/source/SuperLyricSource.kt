package com.jalleria.hyperlyricsenhanced.root.source

import android.os.Handler
import android.os.Looper
import com.hchen.superlyricapi.ISuperLyricReceiver
import com.hchen.superlyricapi.SuperLyricTool
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import unnamed.DispatchFunction0
import unnamed.LyricSource
import unnamed.LyricSourceSession
import unnamed.SourceRef
import unnamed.TimelineContent
import unnamed.SuperLyricSourceCall

/**
 * The SuperLyric lyric source: players publish their current line through the SuperLyric API; each
 * line reaches the session's timeline on the main thread as the publishing player's lyrics.
 */
class SuperLyricSource : LyricSource {
    override val id = "superlyric"
    override val displayName = "SuperLyric"
    override val isAvailable = true
    override val providesLyricClock = false

    /** The session SourceManager started the source with: each line goes to the timeline through it. */
    @Volatile
    private var session: LyricSourceSession? = null

    @Suppress("UNCHECKED_CAST")
    private val receiver by lazy(SuperLyricSourceCall(0).also { it.source = this } as () -> ISuperLyricReceiver)
    @Suppress("UNCHECKED_CAST")
    private val mainHandler by lazy(SuperLyricSourceCall(1).also { it.source = this } as () -> Handler)
    private var registered = false

    /** The player whose line is being shown; set on the main thread with each line. */
    @Volatile
    var publisher: String? = null
        private set

    override fun start(session: LyricSourceSession) {
        this.session = session
        registered = true
        DispatchFunction0(10).also { it.payload = receiver }.invoke()
    }

    override fun stop() {
        session = null
        if (registered) SuperLyricTool.unregisterSuperLyric(receiver)
        registered = false
    }

    companion object {
        /** The receiver SuperLyric calls: each line is handled on the main thread, in order. */
        @JvmStatic
        fun buildPrimaryValue(owner: SuperLyricSource): ISuperLyricReceiver = object : ISuperLyricReceiver.Stub() {
            override fun onLyric(publisher: String, lyric: String) {
                owner.mainHandler.post {
                    owner.publisher = publisher
                    SuperLyricLyricCallback().also { it.owner = owner; it.arg0 = lyric }.invoke()
                }
            }
        }

        /** Registers [receiver] with SuperLyric. */
        @JvmStatic
        fun runReceiverTask(receiver: ISuperLyricReceiver): Any {
            SuperLyricTool.registerSuperLyric(receiver)
            return Unit
        }

        @JvmStatic
        fun buildSecondaryValue(owner: SuperLyricSource): Handler = Handler(Looper.getMainLooper())

        /** Shows [lyric] as the one line of the publishing player's lyrics. */
        @JvmStatic
        fun handleLyric(owner: SuperLyricSource, lyric: String) {
            val publisher = owner.publisher ?: return
            owner.session?.onTimelineContent(TimelineContent(owner.id, TrackIdentity(publisher), Song(lyrics = listOf(RichLyricLine(text = lyric)))))
        }

        /** SourceInvoker's SuperLyric source. */
        @JvmStatic
        fun create(@Suppress("UNUSED_PARAMETER") ref: SourceRef): LyricSource = SuperLyricSource()
    }
}
