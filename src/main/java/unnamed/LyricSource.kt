package unnamed

import android.app.Application
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource

/**
 * One of the module's lyric sources in SystemUI (LyricInfo, Lyricon, SuperLyric, as
 * `key_hook_lyric_source` names them): SourceManager starts the chosen one, when it is available,
 * with a session, and stops it when another is chosen.
 */
interface LyricSource {
    val id: String
    val displayName: String
    val isAvailable: Boolean

    /** Whether the source's own positions drive the timeline; the session passes them on only then. */
    val providesLyricClock: Boolean

    fun start(session: LyricSourceSession)
    fun stop()
}

/**
 * What a started source reports: its songs, lines and playback, passed on to the timeline
 * (LocalTimelineDriver) by FilteredTimelineDriver while the source is still the current one.
 */
interface LyricSourceSession {
    fun currentPlaybackState(): Boolean?
    fun onLyricLine(line: Any?)
    fun onMetadata(title: String?, artist: String?, album: String?, coverUrl: String?)
    fun onOnlineTranslationMatched(song: Any?)
    fun onOnlineTranslationUnavailable(info: Any?)
    fun onPlainText(text: String?)
    fun onPlaybackStateChanged(isPlaying: Boolean)
    fun onPositionChanged(positionMs: Long)
    fun onSeekTo(positionMs: Long)
    fun onSongChanged(metadata: Any?)
    fun onSourcePlaybackHint(isPlaying: Boolean, sourceOwner: String?)
    fun onStop()
    fun onTimelineContent(content: TimelineContent)
}

/** SourceManager's log (HookLogger in SystemUI). */
interface SourceLogger {
    fun i(tag: String, message: String)
    fun w(tag: String, message: String, error: Throwable? = null)
}

/** What SourceInvoker builds a source from: SystemUI's Application and its Lyricon source, the island's. */
class SourceRef(@JvmField val application: Application, @JvmField val lyricon: LyriconSource)
