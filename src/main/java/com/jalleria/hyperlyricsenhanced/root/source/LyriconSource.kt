package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.common.bridge.AppleDirectBinderConnection
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.style.AiTranslationConfigs
import com.jalleria.hyperlyricsenhanced.root.aitrans.AiTranslationClient
import com.jalleria.hyperlyricsenhanced.root.lyricon.central.EmbeddedLyriconCentralController
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.LyricsAvailability
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import io.github.torsania.lyricon.subscriber.ActivePlayerListener
import io.github.torsania.lyricon.subscriber.ConnectionListener
import io.github.torsania.lyricon.subscriber.LyriconSubscriber
import io.github.torsania.lyricon.subscriber.ProviderInfo
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import unnamed.LyricSource
import unnamed.LyricSourceSession
import unnamed.LyriconSongCallback
import unnamed.LyriconSourceLambda
import unnamed.PlaybackFrameCache
import unnamed.SourceRef

/**
 * The module's lyric source in SystemUI: it keeps the song of the player whose lyrics are shown and
 * hands it to the island through [LyriconDataBridge]. It follows the active player of the Lyricon
 * central (or SuperLyric's lines, as the settings choose) and adds online and AI translations; the
 * Apple Music song's state (LyriconSourceAppleSongHandling) is kept below.
 */
class LyriconSource(internal val prefs: () -> SharedPreferences? = { null }, private val context: Context? = null, private val onLyricPlayerConfirmed: (String) -> Unit = {}) : LyricSource {
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val translations = Executors.newSingleThreadExecutor()

    /** SystemUI's application, where the source has one. */
    internal val app: Application? get() = context?.applicationContext as? Application

    /** The Lyricon subscriber, once the embedded central is up. */
    var subscriber: LyriconSubscriber? = null

    /** The player the Lyricon central reports as active. */
    @Volatile
    var activePlayerPackage: String? = null
        private set

    val connectionListener: ConnectionListener = `LyriconSource$connectionListener$1`(this)

    /** The central's active player: its song reaches the island on the main thread. */
    val activePlayerListener: ActivePlayerListener = createActivePlayerListener()

    fun createActivePlayerListener(): ActivePlayerListener = `LyriconSource$createActivePlayerListener$1`(this)

    /** Whether the active player plays, as it last said. */
    @Volatile
    var isPlaying = false

    /** Counts the subscriber's connections; a loss applies only while no newer one came. */
    @Volatile
    private var connections = 0L

    /** On the main thread: [packageName] is the active player now; the previous one's lyrics go. */
    fun changeActivePlayer(packageName: String?) {
        val previous = activePlayerPackage
        activePlayerPackage = packageName
        if (previous != null && previous == LyriconDataBridge.currentLyricPackageName) {
            shownBase = null
            LyriconDataBridge.updateSong(null, null)
        }
    }

    fun diagnostic(message: String) = HookLogger.i(TAG, message)

    fun pronunciationDiagnostic(message: String) = diagnostic(message)

    fun debugError(message: String, error: Throwable) = HookLogger.w(TAG, message, error)

    /** Where an online translation stands when it is published. */
    enum class OnlineTranslationPublicationStage { RACE_FIRST, RACE_FINAL, SOURCE_STATUS_PROGRESS }

    /** The final online translation of a generation, waiting to be shown. */
    data class PendingOnlineTranslationCommit(val generation: Int, val song: Song)

    internal val onlineTranslationTarget = OnlineTranslationTarget(
        false, AppleManualSourceRequestState(), OnlineTranslationRequest(), AppleFallbackRequest(), OnlineTranslationFetchCache(SystemClock::elapsedRealtime),
    )

    /** Counts the online translations started; only the newest publishes. */
    internal val onlineTranslationGeneration = AtomicInteger()

    /** The Apple Music fallback's island preview (applyFallbackIslandPreview). */
    internal val fallbackIslandSwitch = AppleFallbackIslandSwitch()

    /** The Apple Music song handed over to Apple Music's own lyrics view, and its online target. */
    internal val inAppApple = AppleInAppSong()

    /** The Apple Music song as the handling took it in, and its confirmed lyrics source. */
    internal val publication = AppleSongPublication()

    internal val applePositionState = ApplePositionState()

    internal val originalMetadataRequest = AppleOriginalMetadataRequestKey()

    internal val manualSourceRequests get() = onlineTranslationTarget.manual

    internal val appleFallbackRequest get() = onlineTranslationTarget.fallback

    /** Whether a fallback's supplement is the shown Apple Music song. */
    @Volatile
    internal var fallbackSongActive = false

    /** The song whose catalog supplement Apple Music revoked: line-to-word does not bring it back. */
    @Volatile
    internal var catalogRevokedSongId: String? = null

    /** Apple Music's receivers on the direct bridge, once it started. */
    @Volatile
    internal var appleReceivers: AppleDirectBinderConnection? = null

    override val id = "lyricon"
    override val displayName = "Lyricon"
    override val isAvailable = true
    override val providesLyricClock = true

    /** The session SourceManager started the Lyricon source with, while it runs. */
    @Volatile
    var session: LyricSourceSession? = null
        private set

    /** As the chosen lyric source (key_hook_lyric_source): runs the Lyricon central and follows its active player. */
    override fun start(session: LyricSourceSession) {
        this.session = session
        EmbeddedLyriconCentralController(context as Application, this).start()
    }

    override fun stop() {
        session = null
        subscriber?.unregister()
        subscriber = null
    }

    /** The song last handed to [applySong], before any translation was added. */
    @Volatile
    private var shownBase: Song? = null

    /** The player last confirmed as the lyric player: the one whose song was shown last. */
    private var confirmedPlayer: String? = null

    /**
     * Shows [song] as the lyrics of the player [packageName]. For players whose online translation
     * is on, the translation sources' translations follow, then, with AI translation on, the AI's;
     * each while the song is still shown. A song of another player confirms that player as the
     * lyric player.
     */
    fun applySong(packageName: String, song: Song?) {
        show(packageName, song)
        val prefs = prefs() ?: return
        if (song == null) return
        val online = context != null && isOnlineTranslationEnabledFor(packageName)
        val configs = AiTranslationConfigs.fromPreferences(prefs)
        if (!online && !configs.enable) return
        translations.execute {
            var translated: Song = song
            if (online) scheduleOnlineTranslation(context!!, prefs, packageName, song)?.let { translated = it }
            if (configs.enable) AiTranslationClient.translate(configs, translated)?.let { publishTranslated(packageName, song, it) }
        }
    }

    /** Shows [song] as the lyrics of [packageName], with no translation asked; the last player's missing lyrics hold no more for another's song. */
    internal fun show(packageName: String, song: Song?) {
        if (song != null && packageName != confirmedPlayer) {
            LyricsAvailability.reset()
            onLyricPlayerConfirmed(packageName.also { confirmedPlayer = it })
        }
        shownBase = song
        LyriconDataBridge.updateSong(packageName, song)
    }

    private fun publishTranslated(packageName: String, base: Song, translated: Song) {
        mainHandler.post { showTranslated(base, translated) }
    }

    /** On the main thread: shows [translated] while [base] is still the shown song. */
    fun showTranslated(base: Song, translated: Song) {
        if (shownBase === base) LyriconSongCallback(1).also { it.source = this; it.translated = true }.invoke(translated, isPlaying)
    }

    /** A player whose media session is gone no longer keeps its lyrics on the island. */
    fun onActiveSessionsChanged(packages: Set<String>, reason: String) {
        val shown = LyriconDataBridge.currentLyricPackageName ?: return
        if (shown !in packages) {
            HookLogger.i(TAG, "播放器会话已结束，清除歌词: pkg=$shown, reason=$reason")
            shownBase = null
            LyriconDataBridge.updateSong(null, null)
        }
    }

    companion object {
        const val TAG = "LyriconSource"

        @JvmStatic
        fun postTask(source: LyriconSource, task: Runnable, delayMs: Long): Any = source.mainHandler.postDelayed(task, delayMs)

        /** The active player's song (or its one line of text), as it plays or not. */
        @JvmStatic
        fun applySong(source: LyriconSource, song: Song?, playing: Boolean): Any {
            source.isPlaying = playing
            source.session?.onSongChanged(song) ?: source.activePlayerPackage?.let { source.applySong(it, song) }
            return Unit
        }

        @JvmStatic
        fun applySong(source: LyriconSource, translated: Boolean, song: Song?, playing: Boolean): Any =
            if (translated) applySongUpdate(source, true, song, playing) else applySong(source, song, playing)

        /** A translated form of the shown song replaces it; the translations are not asked again. */
        @JvmStatic
        fun applySongUpdate(source: LyriconSource, translated: Boolean, song: Song?, playing: Boolean): Any {
            source.isPlaying = playing
            LyriconDataBridge.updateSong(LyriconDataBridge.currentLyricPackageName, song)
            return Unit
        }

        /** The subscriber is connected: it is the source's, and a loss before now no longer applies. */
        @JvmStatic
        fun connect(source: LyriconSource, subscriber: LyriconSubscriber): Any {
            source.subscriber = subscriber
            source.connections++
            return Unit
        }

        /** The connection went: unless it comes back first, the active player goes with it. */
        @JvmStatic
        fun disconnect(source: LyriconSource, subscriber: LyriconSubscriber): Any =
            source.mainHandler.post(LyriconSourceLambda(0).also {
                it.source = source
                it.timestamp = source.connections
                it.subscriber = subscriber
            }::invoke)

        @JvmStatic
        fun onActivePlayerChanged(source: LyriconSource, connection: Long, subscriber: LyriconSubscriber): Any {
            if (connection == source.connections && subscriber === source.subscriber) source.changeActivePlayer(null)
            return Unit
        }

        /** SourceInvoker's Lyricon source: SystemUI's own. */
        @JvmStatic
        fun create(ref: SourceRef): LyricSource = ref.lyricon

        /**
         * Whether [text] from [playerPackage] is an official provider's control frame, not a line:
         * a next-track frame goes to the next-track cache under the player's package.
         */
        @JvmStatic
        fun consumeControlFrame(playerPackage: String?, text: String?): Boolean {
            val decision = OfficialProviderSubscriberControlFrame.inspect(text)
            if (playerPackage != null) decision.frame?.let { PlaybackFrameCache.handleFrame(playerPackage, playerPackage, it) }
            return decision.consumed
        }

        @JvmStatic
        fun textSong(text: String) = Song(lyrics = listOf(RichLyricLine(text = text)))

        /** The Apple Music bridge's source: SystemUI's own, else one for the bridge. */
        @JvmStatic
        fun createSource(bridge: AppleMusicDirectBridge): LyriconSource =
            com.jalleria.hyperlyricsenhanced.root.HookEntry.lyriconSource ?: LyriconSource(bridge.prefs, bridge.application)

        @JvmStatic
        fun toSong(song: io.github.torsania.lyricon.lyric.model.Song) = Song(
            id = song.id,
            name = song.name,
            artist = song.artist,
            duration = song.duration,
            metadata = song.metadata?.let { LyricMetadata(it.entries) },
            lyrics = song.lyrics?.map { line ->
                RichLyricLine(
                    begin = line.begin,
                    end = line.end,
                    duration = line.end - line.begin,
                    text = line.text,
                    translation = line.translation,
                    roma = line.roma,
                    words = line.words?.map { LyricWord(it.begin, it.end, text = it.text) },
                )
            },
        )
    }
}

/** The settings program saw other media sessions (value of key_active_media_session_packages). */
fun onActiveMediaSessionSnapshotChanged(source: LyriconSource?, snapshot: String, reason: String) {
    val packages = ActiveMediaSessionSnapshot.decode(snapshot) ?: return
    source?.onActiveSessionsChanged(packages, reason)
}
