package unnamed

import com.jalleria.hyperlyricsenhanced.online.lrcMillis
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The lyric ticker of a LiveLyricSession: the playing track and its timed lines, followed by two
 * jobs, LyricsSyncCoroutine (the shown line) and ProgressPollingJob (the bar). Each job sits in a
 * slot under its lock; a job that finds another one in its slot stops. The first commit names this
 * type (LiveLyricSession.repository, the owner of LyricsSyncCoroutine and ProgressPollingJob) and
 * declares it nowhere.
 */
class LyricSyncer(val session: LiveLyricSession) {
    class JobSlot {
        val lock = Any()
        var job: Job? = null
    }

    val holder = JobSlot()
    val jobSlot = JobSlot()

    /** The track the jobs follow. */
    @Volatile
    var data: LyricsData? = null

    /** The timed lines (LyricLine2) that LyricLoadCoroutine applied, null before they come. */
    @Volatile
    var lines: List<*>? = null

    /** The text last posted, kept by the session. */
    var lastText: String?
        get() = session.lastText
        set(value) {
            session.lastText = value
        }

    init {
        // Each whole percent that ProgressPollingJob reports moves the notifications' bar.
        session.scope.launch {
            MediaStateHolder.events.collect {
                session.player.updateNotifications(MediaStateHolder.getCurrentState(), false)
            }
        }
    }

    fun clear() {
        replace(holder, null)
        replace(jobSlot, null)
        data = null
        lines = null
        session.lyrics = null
        session.lastText = null
        session.currentIndex = -1
    }

    /**
     * Syncs the shown line and the bar to the track afresh; after a song or play-state change the
     * line is posted again even when it stays the same.
     */
    fun update(songChanged: Boolean, playStateChanged: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val sync = LyricsSyncCoroutine(this, lines.orEmpty() as List<LyricLine2>)
        if (songChanged || playStateChanged) lastText = null
        replace(holder, session.scope.launch(start = CoroutineStart.LAZY) { with(sync) { syncLyrics() } })
        val poller = ProgressPollingJob(this)
        replace(jobSlot, session.scope.launch(start = CoroutineStart.LAZY) { poller.poll(this) })
    }

    private fun replace(slot: JobSlot, job: Job?) {
        synchronized(slot.lock) {
            slot.job?.cancel()
            slot.job = job
        }
        job?.start()
    }

    /** The lyrics a player puts into its metadata, as LRC: the lyricInfo extra, or the LYRIC key. */
    class MetadataLyrics(private val plain: Boolean) : SuspendConsumer {
        override suspend fun process(data: LyricsData): Any? =
            parseLrc(if (plain) data.rawPlainLyrics else data.rawLyricInfo)
    }

    /** Both: the lyricInfo extra first, then the LYRIC key. */
    class CombinedLyrics(private val first: SuspendConsumer, private val second: SuspendConsumer) : SuspendConsumer {
        override suspend fun process(data: LyricsData): Any? =
            (first.process(data) as List<*>).ifEmpty { second.process(data) as List<*> }
    }

    companion object {
        private val TIME_TAG = Regex("""\[(\d+):(\d{1,2})(?:[.:](\d{1,3}))?]""")

        /**
         * The timed lines of an LRC text, by start time: "[01:02.50]text", with any number of
         * leading time tags; lines without one are left out.
         */
        fun parseLrc(text: String?): List<LyricLine2> {
            val timed = mutableListOf<LyricLine2>()
            text?.lines()?.forEach { raw ->
                var rest = raw.trim()
                val starts = mutableListOf<Long>()
                while (true) {
                    val tag = TIME_TAG.matchAt(rest, 0) ?: break
                    val (minutes, seconds, fraction) = tag.destructured
                    starts += lrcMillis(minutes, seconds, fraction)
                    rest = rest.substring(tag.range.last + 1)
                }
                starts.forEach { timed += LyricLine2(it, rest.trim()) }
            }
            return timed.sortedBy { it.timestamp }
        }
    }
}

/**
 * The lyric sources `key_service_lyric_source` picks from in SuspendBlock 6: 0 combined,
 * 1 the online search (SongListLoader), 2 primary, 3 secondary, 4 local (the player's own line,
 * never fetched).
 */
class LyricProviders(private val session: LiveLyricSession) {
    val primary: SuspendConsumer = LyricSyncer.MetadataLyrics(false)
    val secondary: SuspendConsumer = LyricSyncer.MetadataLyrics(true)
    val local: SuspendConsumer = LyricSyncer.MetadataLyrics(true)
    val combined = lazy { LyricSyncer.CombinedLyrics(primary, secondary) }
    val search: Lazy<SuspendConsumer> = lazy { SongListLoader(ServiceHolder().also { it.service = session.service }) }
}

/** JobCanceller's base: a collector of the session's resets (the track's album-art flow). */
typealias ResumeOwner = FlowCollector<Unit>
