package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceInfo
import com.jalleria.hyperlyricsenhanced.contract.AppleDirectBridgeContract
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.isWordTimedOnlineLyrics
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogSources
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.RemoveCallbacksAdapter
import unnamed.IndexedTask
import unnamed.LambdaDispatcher4
import unnamed.LyricsFallbackCall
import unnamed.LyriconFallbackTask
import unnamed.MediaSessionRegistry
import unnamed.PreferenceKeys
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

/** The members of LyriconSource that the Apple Music song handling (LyriconSourceAppleSongHandling) calls. */
private const val APPLE = AppleDirectBridgeContract.APPLE_MUSIC_PACKAGE

/**
 * The Apple Music song as the handling took it in: Apple Music's last input, the track's native
 * version, the song last shown and the lyrics source confirmed for the track.
 */
internal class AppleSongPublication {
    @Volatile
    var song: Song? = null
        private set

    @Volatile
    var nativeSong: Song? = null
        private set

    @Volatile
    var hasNativeLyrics = false
        private set

    @Volatile
    var published: Song? = null
        private set

    @Volatile
    var lyricsSelection: ConfirmedLyricsSourceSelection? = null
        private set

    fun rememberNative(song: Song) {
        nativeSong = song
    }

    /** A new track: its native version, and no source confirmed yet. */
    fun beginAppleTrack(nativeSong: Song?) {
        this.nativeSong = nativeSong
        lyricsSelection = null
    }

    fun acceptAppleInput(song: Song?, hasAppleNativeLyrics: Boolean) {
        this.song = song
        hasNativeLyrics = hasAppleNativeLyrics
    }

    fun recordPublished(song: Song?) {
        published = song
    }

    fun confirmLyricsSource(selection: ConfirmedLyricsSourceSelection) {
        lyricsSelection = selection
    }

    /** Apple Music revoked the supplement of [songId]: its confirmed source goes. */
    fun revokeLyricsSelection(songId: String?) {
        if (lyricsSelection?.songId == songId) lyricsSelection = null
    }
}

/** Apple Music's song generation (one a track) and its media session's last playback state. */
internal class ApplePositionState {
    private val generation = AtomicInteger()

    @Volatile
    private var reference: PlaybackState? = null

    fun beginSongGeneration(): Int {
        reference = null
        return generation.incrementAndGet()
    }

    fun songGeneration(): Int = generation.get()

    fun updateReference(state: PlaybackState?) {
        reference = state
    }

    /** The position now (ms), advanced from the reference while playing; null without one. */
    fun positionMs(): Long? = reference?.let(MediaSessionRegistry::currentPosition)
}

internal val LyriconSource.currentAppleSong: Song? get() = publication.song
internal val LyriconSource.currentAppleNativeSong: Song? get() = publication.nativeSong
internal val LyriconSource.currentAppleHasNativeLyrics: Boolean get() = publication.hasNativeLyrics
internal val LyriconSource.confirmedLyricsSourceSelection: ConfirmedLyricsSourceSelection? get() = publication.lyricsSelection

private fun LyriconSource.flag(key: String, default: Boolean): Boolean = prefs()?.getBoolean(key, default) ?: default

internal val LyriconSource.isFillMissingLyricsEnabled: Boolean
    get() = flag(RootConstants.KEY_HOOK_APPLE_MUSIC_FILL_MISSING_LYRICS, RootConstants.DEFAULT_HOOK_APPLE_MUSIC_FILL_MISSING_LYRICS)

internal val LyriconSource.isAlwaysShowSourceSwitchEnabled: Boolean
    get() = flag(RootConstants.KEY_HOOK_APPLE_MUSIC_ALWAYS_SHOW_SOURCE_SWITCH, RootConstants.DEFAULT_HOOK_APPLE_MUSIC_ALWAYS_SHOW_SOURCE_SWITCH)

internal val LyriconSource.isAppleTranslationEnrichmentEnabled: Boolean
    get() = flag(RootConstants.KEY_HOOK_APPLE_MUSIC_MATCH_ONLINE_TRANSLATION, RootConstants.DEFAULT_HOOK_APPLE_MUSIC_MATCH_ONLINE_TRANSLATION)

/** As the translation sources page keeps it: the fallback's players (Apple Music among them) by the allowed players, the others by their own switch. */
internal fun LyriconSource.isOnlineTranslationEnabledFor(packageName: String): Boolean = prefs()?.let {
    if (packageName in PreferenceKeys.DEFAULT_PACKAGES) packageName in PreferenceKeys.load(it).enabledPackages
    else OnlineTranslationSourcePreferences.isAppEnabled(it, packageName)
} == true

internal fun LyriconSource.lineToWordSourceMode(): Int = prefs()?.getInt(
    RootConstants.KEY_HOOK_APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE, RootConstants.DEFAULT_HOOK_APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE,
) ?: RootConstants.DEFAULT_HOOK_APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE

internal fun LyriconSource.isLineToWordLyricsEnabled(): Boolean =
    lineToWordSourceMode() != RootConstants.APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_OFF

internal fun LyriconSource.enabledSources(): List<Source> = prefs()?.let(::enabledOnlineSources) ?: emptyList()

internal fun LyriconSource.enabledTtmlCatalogSources(): List<Source> = enabledSources().filter(Source::isTtmlCatalog)

/** The sources line-to-word takes word timing from: the catalogs, and in mode ALL the search sources too. */
private fun LyriconSource.lineToWordSources(): List<Source> = enabledSources().filter {
    it.isTtmlCatalog || lineToWordSourceMode() == RootConstants.APPLE_MUSIC_LINE_TO_WORD_SOURCE_MODE_ALL
}

internal fun LyriconSource.hasLineToWordCandidates(song: Song): Boolean = !song.name.isNullOrBlank() && lineToWordSources().isNotEmpty()

/** Whether [source] gave the word timing of [song]'s native line-timed lines. */
internal fun LyriconSource.isLineToWordUpgradeSource(source: Source?, song: Song?): Boolean =
    source != null && isLineToWordLyricsEnabled() && source in lineToWordSources() &&
        hasAppleNativeLyrics(song) && !hasWordTimedAppleNativeLyrics(song)

internal fun LyriconSource.hasAppleNativeLyrics(song: Song?): Boolean =
    song != null && !isMissingLyricsSupplement(song) && !song.lyrics.isNullOrEmpty()

/** Native lines without timing: every line at 0. */
internal fun LyriconSource.hasUntimedAppleNativeLyrics(song: Song?): Boolean =
    hasAppleNativeLyrics(song) && song!!.lyrics!!.all { it.begin <= 0L && it.end <= 0L }

internal fun LyriconSource.hasWordTimedAppleNativeLyrics(song: Song?): Boolean =
    hasAppleNativeLyrics(song) && song!!.lyrics!!.any { !it.words.isNullOrEmpty() }

/** Native lines Apple Music timed: they stand as the track's lyrics. */
internal fun LyriconSource.hasConfirmedAppleNativeLyrics(song: Song?): Boolean =
    hasAppleNativeLyrics(song) && !hasUntimedAppleNativeLyrics(song)

internal fun LyriconSource.isSameTrack(left: Song, right: Song): Boolean =
    SourceTrackIdentity.of(left).matches(SourceTrackIdentity.of(right))

internal fun LyriconSource.hasTranslation(song: Song?): Boolean = song != null && OnlineSourceOverride.nativeState(song).hasTranslation

/** Whether an online search adds to the song: it has lines without a translation, and Apple Music's online translation or matching is on. */
internal fun LyriconSource.needsOnlineEnrichment(song: Song?): Boolean =
    song != null && !song.lyrics.isNullOrEmpty() && !hasTranslation(song) &&
        (isOnlineTranslationEnabledFor(APPLE) || isAppleTranslationEnrichmentEnabled)

internal fun LyriconSource.wantsSourceControlSearch(song: Song?): Boolean =
    song?.id?.let(manualSourceRequests::hasPendingOnlineRequest) == true

internal fun LyriconSource.wantsOnlineSearchAfterSongUpdate(song: Song, onlineTarget: OnlineTranslationTarget = onlineTranslationTarget): Boolean =
    needsOnlineEnrichment(song) || song.id?.let(onlineTarget.manual::hasPendingOnlineRequest) == true

/** Apple Music has no timed lines of its own for the song. */
internal fun LyriconSource.needsMissingLyricsSourceRecovery(song: Song): Boolean =
    !isMissingLyricsSupplement(song) && (song.lyrics.isNullOrEmpty() || hasUntimedAppleNativeLyrics(song))

/** What an online translation is searched for: the song's id, names and lines. */
internal fun LyriconSource.translationIdentity(song: Song): String =
    listOf(song.id, song.name, song.artist, song.originalTitle(), song.lyrics?.map { it.text }).hashCode().toString()

internal val LyriconSource.onlineTranslationRunning: Boolean get() = onlineTranslationTarget.request.snapshot().running
internal val LyriconSource.onlineTranslationResultReady: Boolean get() = onlineTranslationTarget.request.snapshot().resultReady

/** The newest online translation already published a match. */
internal val LyriconSource.onlineMatchedTranslationActive: Boolean
    get() = onlineTranslationTarget.request.snapshot().firstPublished == onlineTranslationGeneration.get()

/** A repeated version of the same track that still wants enrichment leaves the running online work alone. */
internal fun shouldKeepRunningAppleEnrichment(
    sameTrack: Boolean,
    keepRunningNativeEnrichment: Boolean,
    hasLyrics: Boolean,
    needsRepeatedEnrichment: Boolean,
    originalMetadataChanged: Boolean,
    activeOnlineWork: Boolean,
): Boolean = sameTrack && !keepRunningNativeEnrichment && hasLyrics && needsRepeatedEnrichment && !originalMetadataChanged && activeOnlineWork

/** The same track searched again for the same reason keeps its attempt, so the search is not relaunched. */
internal fun shouldClearAppleOnlineTranslationAttempt(
    sameTrack: Boolean,
    keepRunningNativeEnrichment: Boolean,
    needsOnlineEnrichment: Boolean,
    originalMetadataChanged: Boolean,
): Boolean = !sameTrack || keepRunningNativeEnrichment || originalMetadataChanged || !needsOnlineEnrichment

internal fun LyriconSource.shouldRequestOriginalMetadataForOnlineLookup(song: Song): Boolean =
    needsOnlineEnrichment(song) && song.originalTitle() == null

internal fun LyriconSource.requestOriginalMetadata(song: Song, reason: String) {
    originalMetadataRequest.register(song.id)
    diagnostic("stage=original_metadata_requested, id=${song.id}, reason=$reason")
}

/** The shown Apple Music song keeps its lines under [song]'s title, artist, duration and metadata. */
internal fun LyriconSource.refreshRetainedAppleMetadata(song: Song?) {
    val shown = publication.published ?: return
    val refreshed = song?.let { AppleSongUpdatePolicy.refreshDisplayMetadata(shown, it) } ?: return
    publishAppleSong(song = refreshed, refreshOnly = true)
}

/** Shows [song] as Apple Music's lyrics; a refresh ([refreshOnly]) does not take the island from another player. */
internal fun LyriconSource.publishAppleSong(song: Song?, hadTranslation: Boolean = hasTranslation(song), refreshOnly: Boolean) {
    publication.recordPublished(song)
    fallbackSongActive = isMissingLyricsSupplement(song)
    diagnostic("stage=apple_song_published, id=${song?.id}, refreshOnly=$refreshOnly, hadTranslation=$hadTranslation")
    val shown = LyriconDataBridge.currentLyricPackageName
    if (!refreshOnly || shown == null || shown == APPLE) show(APPLE, song)
}

/** Apple Music's plain line of text, from the direct bridge, as its lyrics; null clears them. */
internal fun LyriconSource.showAppleText(text: String?) = show(APPLE, text?.let(LyriconSource::textSong))

/** The waiting fallback goes off the handler; with [clearSong], its supplement no longer counts as shown. */
internal fun LyriconSource.cancelFallback(clearSong: Boolean, reason: String) {
    appleFallbackRequest.invalidate(RemoveCallbacksAdapter(mainHandler))
    fallbackIslandSwitch.clear()
    if (clearSong) fallbackSongActive = false
    debug("stage=fallback_cancelled, reason=$reason")
}

/** The running online translation no longer publishes; with [clearResult] its waiting result goes, with [clearAttempt] the song may be searched again. */
internal fun LyriconSource.cancelOnlineTranslation(clearAttempt: Boolean, clearResult: Boolean, reason: String) {
    onlineTranslationGeneration.incrementAndGet()
    onlineTranslationTarget.request.cancel(clearResult, clearAttempt)
    pronunciationDiagnostic("stage=online_translation_cancelled, clearAttempt=$clearAttempt, clearResult=$clearResult, reason=$reason")
}

/** The online translation of Apple Music's [song] for [onlineTarget], on the translation thread; false when it cannot start. */
internal fun LyriconSource.scheduleOnlineTranslation(song: Song, onlineTarget: OnlineTranslationTarget = onlineTranslationTarget): Boolean {
    val application = app ?: return false
    val prefs = prefs() ?: return false
    if (song.lyrics.isNullOrEmpty()) return false
    translations.execute { scheduleOnlineTranslation(application, prefs, APPLE, song, onlineTarget) }
    return true
}

/** Answers Apple Music's manual source request: done without a [message], else failed. */
internal fun LyriconSource.publishOnlineSourceSwitchResult(request: OnlineSourceSwitchRequest, message: String?) {
    val song = inAppApple.songFor(request.songId) ?: currentAppleSong
    diagnostic("stage=source_switch_result, request=${request.requestId}, source=${request.requestedSource}, message=$message")
    appleReceivers?.forEach({
        it.onOnlineTranslationSourceSwitchResult(request.requestId, request.songId, song?.name, song?.artist, request.requestedSource.name, message == null)
    }) { AppleMusicDirectBridge.handleError(it) }
}

internal fun LyriconSource.failPendingOnlineSourceSwitchRequests(target: OnlineTranslationTarget) {
    target.manual.takePending().forEach { publishOnlineSourceSwitchResult(it, message = "online_search_unavailable") }
}

/** Apple Music's media session state, read again from the session manager. */
internal fun LyriconSource.refreshAppleMediaPositionReference(application: Application? = app) {
    val manager = application?.getSystemService(MediaSessionManager::class.java) ?: return
    val session = runCatching { manager.getActiveSessions(null) }.getOrNull()?.firstOrNull { it.packageName == APPLE }
    applePositionState.updateReference(session?.playbackState)
}

/** The fallback switch due at Apple Music's position now commits. */
internal fun LyriconSource.selectAppleFallbackAtMediaPosition(application: Application) {
    refreshAppleMediaPositionReference(application)
    val position = applePositionState.positionMs() ?: return
    fallbackIslandSwitch.takeDue(position) { it == applePositionState.songGeneration() }?.commit?.invoke()
}

/** While a fallback switch waits, Apple Music's position is read every 250 ms. */
internal fun LyriconSource.startMediaPositionPolling() {
    val application = app ?: return
    mainHandler.post(object : Runnable {
        override fun run() {
            selectAppleFallbackAtMediaPosition(application)
            if (fallbackIslandSwitch.hasPending()) mainHandler.postDelayed(this, 250L)
        }
    })
}

/**
 * After [delay] ms, lines for [song] from [ttmlSource], then, with none there and
 * [allowOnlineWhenNoTtml], from the search sources: word timing where the song has native lines,
 * else the missing lines. Found lines become the track's supplement; with none,
 * [launchOnlineTranslationOnNoTtml] starts the online translation. cancelFallback or a new track drops it.
 */
internal fun LyriconSource.scheduleFallback(
    song: Song,
    delay: Long,
    ttmlSource: Source? = null,
    allowOnlineWhenNoTtml: Boolean = true,
    launchOnlineTranslationOnNoTtml: Boolean = false,
) {
    val application = app ?: return
    appleFallbackRequest.invalidate(RemoveCallbacksAdapter(mainHandler))
    appleFallbackRequest.schedule(mainHandler, delay, applePositionState.songGeneration(), song) { generation, _ ->
        val worker = LyriconSourceScheduleTask()
        worker.owner = this
        worker.arg1 = generation
        worker.arg2 = delay
        worker.arg3 = onlineTranslationTarget
        worker.arg4 = song
        worker.arg6 = ttmlSource
        worker.arg7 = application
        worker.arg8 = allowOnlineWhenNoTtml
        worker.arg9 = launchOnlineTranslationOnNoTtml
        worker.run()
    }
}

/**
 * The worker of the Apple Music fallback, under the name the first commit's
 * LyriconSourceScheduleTask calls: on the translation thread the lines for [song] (an [outcome]
 * in hand, else fetched, each interim pick shown on the island through SourceFallbackTask's
 * preview); then, on the main thread, LyriconFallbackTask applies them.
 */
internal object `LyriconSourceFallbackKt$scheduleFallback$1$worker$1` {
    @JvmStatic
    fun runWorker(
        source: LyriconSource,
        switchRequest: OnlineSourceSwitchRequest?,
        generation: Int,
        delay: Long,
        target: OnlineTranslationTarget,
        song: Song,
        outcome: OnlineLyricTargeter.FetchOutcome?,
        ttmlSource: Source?,
        application: Application,
        allowOnlineWhenNoTtml: Boolean,
        launchOnlineTranslationOnNoTtml: Boolean,
    ) = source.translations.execute {
        val searchSources = (if (source.hasConfirmedAppleNativeLyrics(song)) source.lineToWordSources() else source.enabledSources()).filterNot(Source::isTtmlCatalog)
        val found = Ref.ObjectRef<OnlineLyricTargeter.FetchOutcome?>()
        found.element = outcome ?: source.fetchFallback(application, song, ttmlSource, allowOnlineWhenNoTtml, searchSources) { islandPreview ->
            source.mainHandler.post(SourceFallbackTask(1).also {
                it.owner = source
                it.arg0 = generation
                it.arg1 = song
                it.arg2 = islandPreview
            })
        }
        source.mainHandler.post(LyriconFallbackTask().also {
            it.target = target
            it.attempt = generation
            it.lyriconSource = source
            it.switchRequest = switchRequest
            it.resultRef = found
            it.song = song
            it.candidates = searchSources
            it.onlineSource = ttmlSource
            it.translationEnabled = launchOnlineTranslationOnNoTtml
            it.fallbackEnabled = allowOnlineWhenNoTtml
            it.notifyChange = switchRequest != null
        })
    }
}

/** The island preview of the fallback's interim pick (SourceFallbackTask 1): ShowIslandPreview's. */
internal object `LyriconSourceFallbackKt$scheduleFallback$1$worker$1$1$outcome$islandPreview$1` {
    @JvmStatic
    fun showIslandPreview(source: LyriconSource, generation: Int, song: Song, outcome: OnlineLyricTargeter.FetchOutcome) =
        com.jalleria.hyperlyricsenhanced.root.source.showIslandPreview(source, generation, song, outcome)
}

/**
 * The fallback's main-thread step (LyriconFallbackTask): while [target]'s request still holds
 * [song], the lines found ([resultRef]) in the catalog [onlineSource] or, when [fallbackEnabled],
 * in [candidates] go to the track through IndexedTask 5 and LyricsFallbackCall, while [attempt]
 * is Apple Music's song; with none and [translationEnabled], the online translation starts.
 * With [notifyChange], Apple Music's [switchRequest] is answered.
 */
internal fun applyLyriconFallback(
    target: OnlineTranslationTarget?,
    attempt: Int,
    lyriconSource: LyriconSource?,
    switchRequest: OnlineSourceSwitchRequest?,
    resultRef: Ref.ObjectRef<*>?,
    song: Song?,
    candidates: List<*>?,
    onlineSource: Source?,
    translationEnabled: Boolean,
    fallbackEnabled: Boolean,
    notifyChange: Boolean,
) {
    val source = lyriconSource ?: return
    if (song == null || resultRef == null || target?.fallback?.complete(song) != true) return
    source.debug("stage=fallback_found, id=${song.id}, sources=$candidates, catalog=$onlineSource, online=$fallbackEnabled, found=${resultRef.element != null}")
    @Suppress("UNCHECKED_CAST")
    IndexedTask(5).also {
        it.target = source
        it.index = attempt
        it.payload = LyricsFallbackCall().also { call ->
            call.source = source
            call.song = song
            call.force = translationEnabled
            call.result = resultRef as Ref.ObjectRef<Any?>
            call.strict = source.hasConfirmedAppleNativeLyrics(song)
        }
    }.run()
    if (notifyChange && switchRequest != null) {
        source.publishOnlineSourceSwitchResult(switchRequest, if (source.fallbackSongActive) null else "online_search_no_result")
    }
}

private fun LyriconSource.fetchFallback(
    application: Application,
    song: Song,
    ttmlSource: Source?,
    allowOnline: Boolean,
    searchSources: List<Source>,
    preview: (OnlineLyricTargeter.FetchOutcome) -> Unit,
): OnlineLyricTargeter.FetchOutcome? {
    val usable = { outcome: OnlineLyricTargeter.FetchOutcome -> usableFallback(outcome, hasConfirmedAppleNativeLyrics(song)) }
    return runCatching {
        runBlocking {
            ttmlSource?.let(TtmlCatalogSources::of)?.let {
                ttmlLookup(it, application, song, null).getOrNull()?.match?.toFetchOutcome(emptyList())
            }?.takeIf(usable) ?: if ((ttmlSource == null || allowOnline) && searchSources.isNotEmpty()) {
                fetchOnline(application, song, null, false, isFillMissingLyricsEnabled, null, null, null, true, searchSources, includeTtml = false, allowRace = true) {
                    if (usable(it)) preview(it)
                }
            } else {
                null
            }
        }
    }.onFailure(LambdaDispatcher4(10).also { it.target = this; it.value = song } as (Throwable) -> Unit).getOrNull()
}

/** Lines a fallback can give: word timing for a [strict] upgrade of native lines, else any lines. */
private fun usableFallback(outcome: OnlineLyricTargeter.FetchOutcome, strict: Boolean): Boolean =
    if (strict) isWordTimedOnlineLyrics(outcome.wordLines) else !outcome.lines.isNullOrEmpty()

/** The fallback's fetch for [song] failed (LambdaDispatcher4 10): it finds nothing, and the failure is logged. */
fun fallbackOnFailure(source: LyriconSource, song: Song, error: Exception): Any {
    source.debugError("Apple Music 回退检索失败: title=${song.name}", error)
    return Unit
}

/**
 * The fallback's lines ([result]) as [song]'s supplement (LyricsFallbackCall, IndexedTask 5's
 * step): only word-timed lines when [strict]; with none and [force], the online translation starts.
 */
fun runLyriconSourceFallback(lyriconSource: LyriconSource, song: Song, force: Boolean, result: Ref.ObjectRef<Any?>, strict: Boolean): Any {
    lyriconSource.applyFallback(song, (result.element as? OnlineLyricTargeter.FetchOutcome)?.takeIf { usableFallback(it, strict) }, force)
    return Unit
}

private fun LyriconSource.applyFallback(song: Song, outcome: OnlineLyricTargeter.FetchOutcome?, launchOnlineTranslation: Boolean) {
    val source = outcome?.selectedSource
    val info = AppleMissingLyricsSourceInfo(source?.name.orEmpty(), outcome?.sourceStatuses.orEmpty())
    val supplement = outcome?.let { AppleMissingLyricsSongMapper.map(song, it.wordLines.orEmpty(), it.lines.orEmpty(), info) }
    if (source == null || supplement == null) {
        debug("Apple Music 回退未找到歌词: title=${song.name}")
        if (launchOnlineTranslation && wantsOnlineSearchAfterSongUpdate(song)) scheduleOnlineTranslation(song = song)
        return
    }
    publication.confirmLyricsSource(ConfirmedLyricsSourceSelection(song.id, source.name, song.takeIf(::hasUntimedAppleNativeLyrics)))
    val tagged = supplement.asMissingLyricsSupplement(source.name)
    publication.acceptAppleInput(tagged, hasAppleNativeLyrics = false)
    publishAppleSong(song = tagged, refreshOnly = true)
}
