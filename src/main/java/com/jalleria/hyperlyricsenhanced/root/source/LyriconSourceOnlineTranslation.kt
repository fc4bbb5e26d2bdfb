package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.common.lyric.AppleMissingLyricsSourceStatus
import com.jalleria.hyperlyricsenhanced.contract.AppleDirectBridgeContract
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.model.lyricMetadataOf
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogSources
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import unnamed.MediaInfo
import unnamed.MediaSessionRegistry
import unnamed.OnlineTranslationPublishTask

/**
 * The online translation of a player's lyrics (players whose switch is on in the settings): the
 * enabled translation sources race; the first source whose lines give the song something is shown
 * at once (through [onRaceCompletion]), and when every source has answered, the composed selection.
 * Returns the final song, null when nothing was added.
 */
internal fun LyriconSource.scheduleOnlineTranslation(context: Context, prefs: SharedPreferences, packageName: String, song: Song, target: OnlineTranslationTarget = onlineTranslationTarget): Song? {
    val lines = song.lyrics
    if (lines.isNullOrEmpty() || lines.all { !it.translation.isNullOrBlank() }) return null
    val order = OnlineTranslationSourcePreferences.normalizeOrder(
        prefs.getString(RootConstants.KEY_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER, RootConstants.DEFAULT_HOOK_ONLINE_TRANSLATION_SOURCE_ORDER)
    )
    val sources = OnlineTranslationSourcePreferences.resolveEnabledSources(order) { OnlineTranslationSourcePreferences.isSourceEnabled(prefs, it) }
    if (sources.isEmpty()) return null
    val attemptKey = "$packageName|${sources.joinToString(",")}"
    target.reusableFinalPayload(song, attemptKey)?.let { payload ->
        Handler(Looper.getMainLooper()).post { showTranslated(song, payload) }
        return payload
    }
    val generation = onlineTranslationGeneration.incrementAndGet()
    val automatic = OnlineTranslationSourcePreferences.isAutoSelectBestSourceEnabled(prefs)
    val control = OnlineSourceControl()
    val request = OnlineTranslationRaceCompletionRequest(
        song, generation, target, raceEnabled = true, completeOnlinePronunciation = true, remainingSources = sources,
        configuredSources = order, preferredSource = sources.first(), alternativeSource = sources.getOrNull(1), totalLineCount = lines.size,
        automaticSelection = automatic, sourceControlSearch = false, sourceSwitchRound = target.isSourceSwitchRound(song.id),
    )
    val fetchRequest = SourceCandidateFetchRequest(
        context.applicationContext as Application, song, generation, lines.size,
        searchDuration(context, packageName, song), false, target,
    )
    val answeredSources = LinkedHashSet<Source>()
    val answered = LinkedHashMap<Source, OnlineTranslationSelector.Candidate>()
    val statuses = ConcurrentHashMap<Source, AppleMissingLyricsSourceStatus>()
    val handler = Handler(Looper.getMainLooper())
    val post = { selection: OnlineTranslationSelection, stage: LyriconSource.OnlineTranslationPublicationStage, reason: String ->
        pronunciationDiagnostic("stage=online_translation_post, generation=$generation, reason=$reason")
        handler.post(OnlineTranslationPublishTask().also {
            it.caller = this
            it.generation = generation
            it.stage = stage
            it.timestamp = SystemClock.elapsedRealtime()
            it.song = song
            it.selection = selection
            it.target = target
        })
        Unit
    }
    target.request.start(translationIdentity(song))
    runBlocking {
        OnlineTranslationRace.run(sources, { source -> fetchSourceCandidate(source, fetchRequest, statuses) }) { completion ->
            onRaceCompletion(completion, request, answeredSources, answered, statuses, { control }, post)
        }
    }
    val selection = composeOnlineTranslationSelection(
        song, answered, sources, order, request.preferredSource, request.alternativeSource, lines.size, automatic, true, control,
        statuses.values.toList(), target,
    ).selection
    val published = prepareOnlineTranslation(song, selection).publishedSong
    if (published == null) {
        target.request.take()
        return null
    }
    target.request.offer(LyriconSource.PendingOnlineTranslationCommit(generation, published))
    target.finalPayload.record(attemptKey, song, published)
    post(selection, LyriconSource.OnlineTranslationPublicationStage.RACE_FINAL, "race_final")
    return published
}

/**
 * How long the song the sources are searched for lasts: the player's media session's length while
 * its title and artist are the song's (AppleOnlineTranslationSearchDurationPolicy), read from the
 * session's MediaInfo through LyricsRaceSupplier 0; else the song's own.
 */
private fun searchDuration(context: Context, packageName: String, song: Song): AppleOnlineTranslationSearchDurationPolicy.Resolution {
    val metadata = runCatching { context.getSystemService(MediaSessionManager::class.java)?.getActiveSessions(null) }.getOrNull()
        ?.firstOrNull { it.packageName == packageName }?.metadata
    val info = metadata?.let(MediaSessionRegistry::readTrackInfo)?.let { MediaInfo(it.title, it.artist, it.album, duration = it.durationMs) } ?: MediaInfo()
    return AppleOnlineTranslationSearchDurationPolicy.resolve(song, LyricsRaceSupplier(info).invoke() as AppleOnlineTranslationSearchDurationPolicy.MediaSnapshot)
}

/** The session's track as the duration policy compares it (LyricsRaceSupplier 0). */
internal object `LyriconSourceOnlineTranslationKt$scheduleOnlineTranslation$1` {
    @JvmStatic
    fun readMediaInfo(info: MediaInfo): Any = AppleOnlineTranslationSearchDurationPolicy.MediaSnapshot(info.title, info.artist, info.duration)
}

/** One source's lines for the song, with a translation, matched to the song's lines; cached per song. */
internal suspend fun LyriconSource.fetchOnlineTranslationCandidate(
    application: Application,
    baseSong: Song,
    source: Source,
    totalLineCount: Int,
    generation: Int,
    durationMs: Long,
    sourceControlSearch: Boolean,
    onStatus: (AppleMissingLyricsSourceStatus) -> Unit,
    target: OnlineTranslationTarget,
): OnlineTranslationSelector.Candidate? {
    val songId = baseSong.id ?: "${baseSong.name}|${baseSong.artist}"
    val queryKey = "${baseSong.name}|${baseSong.artist}|$durationMs"
    // The TTML catalogs, optional online-translation sources, look Apple Music's song up by its id (ttmlLookup); the search skips them.
    val catalog = TtmlCatalogSources.of(source)?.takeIf { LyriconDataBridge.currentLyricPackageName == AppleDirectBridgeContract.APPLE_MUSIC_PACKAGE }
    val entry = target.fetchCache.get(songId, source, queryKey) ?: (catalog?.let { ttmlLookup(it, application, baseSong, null).getOrNull()?.match?.toFetchOutcome(emptyList()) }
        ?: OnlineLyricTargeter.fetchBestLyricWithNearMiss(
        application, LyriconDataBridge.currentLyricPackageName.orEmpty(), baseSong.name.orEmpty(), baseSong.artist.orEmpty(),
        durationMs, listOf(source), requireTranslation = true,
    )).let { outcome ->
        outcome.sourceStatuses.forEach(onStatus)
        (if (outcome.lines.isNullOrEmpty()) OnlineTranslationFetchCache.Entry.Miss else OnlineTranslationFetchCache.Entry.Hit(outcome))
            .also { target.fetchCache.put(songId, source, queryKey, it) }
    }
    val lines = (entry as? OnlineTranslationFetchCache.Entry.Hit)?.outcome?.lines ?: return null
    val candidate = OnlineTranslationSelector.Candidate(lines, OnlineTranslationMatcher.match(baseSong, lines))
    pronunciationDiagnostic(
        "stage=candidate, generation=$generation, source=$source, lines=${lines.size}, matched=${candidate.matchedContentCount}/$totalLineCount, sourceControl=$sourceControlSearch"
    )
    return candidate
}

/**
 * The selection from the answered [sources]: the translation and the pronunciation each come from
 * the first source that gives the song one, the preferred source first, then its alternative, then
 * the configured order; chosen automatically, from the source that gives the most lines.
 */
internal fun composeOnlineTranslationSelection(
    baseSong: Song,
    candidates: Map<Source, OnlineTranslationSelector.Candidate>,
    sources: List<Source>,
    configuredSources: List<Source>,
    preferredSource: Source?,
    alternativeSource: Source?,
    totalLineCount: Int,
    automaticSelection: Boolean,
    completeOnlinePronunciation: Boolean,
    sourceControl: OnlineSourceControl,
    lyricsSourceStatuses: List<AppleMissingLyricsSourceStatus>,
    target: OnlineTranslationTarget,
): OnlineTranslationSelector.Composition {
    val ordered = (listOfNotNull(preferredSource, alternativeSource) + configuredSources).distinct().filter { it in sources }
    fun pick(contributes: (OnlineTranslationMatcher.Result) -> Boolean, count: (OnlineTranslationMatcher.Result) -> Int): Source? {
        val usable = ordered.filter { source -> candidates[source]?.result?.let(contributes) == true }
        return if (automaticSelection) usable.maxByOrNull { count(candidates.getValue(it).result) } else usable.firstOrNull()
    }
    val translation = if (sourceControl.translationNativeOnly) null
        else pick({ OnlineTranslationMatcher.contributesTranslation(baseSong, it) }) { it.translations.size }
    val pronunciation = if (!completeOnlinePronunciation || sourceControl.pronunciationNativeOnly) null
        else pick({ OnlineTranslationMatcher.contributesPronunciation(baseSong, it) }) { it.pronunciations.size }
    return OnlineTranslationSelector.Composition(
        OnlineTranslationSelection(
            candidates.filterKeys { it in sources }.mapValues { it.value.onlineLines },
            sources,
            translation,
            pronunciation,
            failedSources = sources.filter { (candidates[it]?.matchedContentCount ?: 0) == 0 },
            showPronunciation = completeOnlinePronunciation,
            sourceControl = sourceControl,
            lyricsSourceStatuses = lyricsSourceStatuses,
        )
    )
}

/**
 * The song with the selection's translation and pronunciation, beside each source's match; its
 * metadata names the sources that gave them, as OnlineLyricCacheUsage reads them.
 */
internal fun prepareOnlineTranslation(song: Song, selection: OnlineTranslationSelection): PreparedOnlineTranslation {
    val candidates = selection.displayCandidates.mapValues { (_, lines) -> OnlineTranslationMatcher.match(song, lines) }
    val translations = selection.translationSource?.let(candidates::get)?.translations.orEmpty()
    val pronunciations = if (selection.showPronunciation) selection.pronunciationSource?.let(candidates::get)?.pronunciations.orEmpty() else emptyMap()
    val merged = OnlineTranslationMatcher.Result(translations, pronunciations).takeIf { translations.isNotEmpty() || pronunciations.isNotEmpty() }
    val sources = listOf("onlineTranslationSource" to selection.translationSource?.takeIf { translations.isNotEmpty() }?.name,
        "onlinePronunciationSource" to selection.pronunciationSource?.takeIf { pronunciations.isNotEmpty() }?.name)
    return PreparedOnlineTranslation(merged?.let { OnlineTranslationMatcher.fill(song, it) }
        ?.let { filled -> filled.copy(metadata = lyricMetadataOf(*(filled.metadata.orEmpty().toList() + sources).toTypedArray())) }, candidates, merged)
}

/**
 * Shows a selection of [generation] while it is the newest and its song is still shown; the
 * race's final selection commits the request's pending result.
 */
internal fun LyriconSource.publishOnlineTranslation(
    request: OnlineSourceSwitchRequest?,
    generation: Int,
    stage: LyriconSource.OnlineTranslationPublicationStage,
    timestamp: Long,
    song: Song,
    selection: OnlineTranslationSelection,
    target: OnlineTranslationTarget,
) {
    if (generation != onlineTranslationGeneration.get()) return
    val commit = if (stage == LyriconSource.OnlineTranslationPublicationStage.RACE_FINAL) target.request.take() else null
    val prepared = commit?.takeIf { it.generation == generation }?.let { PreparedOnlineTranslation(it.song, emptyMap(), null) }
        ?: prepareOnlineTranslation(song, selection)
    pronunciationDiagnostic(
        "stage=online_translation_publish, generation=$generation, publication=$stage, request=${request?.requestId}, " +
            "waitedMs=${SystemClock.elapsedRealtime() - timestamp}, translation=${selection.translationSource}, pronunciation=${selection.pronunciationSource}"
    )
    applyOnlineTranslationResult(generation, song, selection, stage, target, prepared)
}

/**
 * Applies [prepared] to [song] through the first commit's apply steps: a detached snapshot of the
 * player and the songs, checked against the selection, then published and shown.
 */
internal fun LyriconSource.applyOnlineTranslationResult(
    generation: Int,
    song: Song,
    selection: OnlineTranslationSelection,
    stage: LyriconSource.OnlineTranslationPublicationStage,
    target: OnlineTranslationTarget,
    prepared: PreparedOnlineTranslation,
) {
    val snapshot = TranslationApplySnapshot(LyriconDataBridge.currentLyricPackageName, target.inAppOnly, song, prepared.publishedSong, false).detached()
    if (OnlineTranslationErrorHandler(2).also { it.owner = selection }.invoke(snapshot) != true) return
    OnlineTranslationApplyCallback(this, generation, song, selection, stage, target).invoke(snapshot, prepared)
}

/** A copy of the song whose line and word lists are its own. */
internal fun Song.deepCopy(): Song = copy(
    lyrics = lyrics?.map { line -> line.copy(words = line.words?.map { it.copy() }, secondaryWords = line.secondaryWords?.map { it.copy() }) },
)

/** The value of an online translation's lazy value, computed on first use. */
fun unwrapLazy(value: Lazy<*>): Any? = value.value
