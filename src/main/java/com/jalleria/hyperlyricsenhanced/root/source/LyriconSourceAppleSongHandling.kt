/*
 * Extension functions on LyriconSource that decide what happens when Apple Music reports a song,
 * and move songs between the live Apple path and the in-app copy held by inAppApple.
 * handleAppleSong captures the previous song and merges supplement and display metadata into the
 * incoming one. It then runs four same-track checks, each of which can return early after only
 * refreshing metadata. Otherwise it cancels fallback and online work, resets per-track state on a
 * track change, publishes the song, and schedules a catalog or online fallback and online
 * translation. Any in-app claim taken on a track change is applied last through
 * restoreClaimedInAppLyricsSource, while retireAppleSongToInApp hands the current song back to
 * inAppApple.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.root.LyricsAvailability
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger

/**
 * Hands the song to inAppApple with the native-lyrics and supplement predicates. A translation is
 * scheduled only for a SAME_TRACK update whose translationIdentity differs from the target's
 * recorded attempt, so the same request is not launched twice.
 */
internal fun LyriconSource.acceptInAppAppleSong(song: Song?) {
    val accepted = inAppApple.accept(
        incoming = song,
        hasNativeLyrics = ::hasAppleNativeLyrics,
        isSupplement = ::isMissingLyricsSupplement,
    )
    diagnostic(
        "stage=in_app_apple_song_accepted, " +
            "update=${accepted.update}, " +
            "id=${song?.id}, " +
            "title=${song?.name}, " +
            "lyrics=${(song?.lyrics ?: emptyList()).size}",
    )
    // Read after accept, so it reflects whatever song accept left active, not necessarily the
    // argument.
    val active = inAppApple.song()
    if (
        accepted.update == AppleInAppSong.Update.SAME_TRACK &&
        active != null &&
        wantsOnlineSearchAfterSongUpdate(active, inAppApple.target) &&
        translationIdentity(active) != inAppApple.target.request.snapshot().attempt
    ) {
        scheduleOnlineTranslation(
            song = active,
            onlineTarget = inAppApple.target,
        )
    }
}

internal fun LyriconSource.handleAppleSong(incomingSong: Song?) {
    var song = incomingSong
    // Captured before anything is published, so every comparison below is against the song shown
    // before this update.
    val previousSong = currentAppleSong
    // Supplement songs are never remembered as native input.
    if (song != null && !isMissingLyricsSupplement(song)) {
        publication.rememberNative(song)
    }

    // False when either song is null, so the first song and a null update both take the new-track
    // path.
    val isSequentialTrack = previousSong != null && song != null && isSameTrack(previousSong, song)

    // On the same track with confirmed native lyrics, a metadata flag whose string is "true"
    // revokes the catalog selection. The song id is recorded so the line-to-word branch further
    // down skips this song.
    if (isSequentialTrack && song != null && hasConfirmedAppleNativeLyrics(song)) {
        if (
            song.metadata?.getString("appleSupplementRevoked")
                .toBoolean()
        ) {
            publication.revokeLyricsSelection(song.id)
            catalogRevokedSongId = song.id
            debug("Pack 已撤销目录源补充，回到原生歌词基准: id=${song.id}")
        }
    }

    // The confirmed selection survives only when it belongs to both the previous and the incoming
    // id. For example, songId "a" with previous "a" and incoming "b" drops it.
    val confirmedSelection = confirmedLyricsSourceSelection.takeIf {
        isSequentialTrack && it?.songId == previousSong?.id && it?.songId == incomingSong?.id
    }
    val confirmedLyricsSource = confirmedSelection?.source
    val mergedSong = mergeMissingLyricsSupplementMetadata(
        previousSong = previousSong,
        incomingSong = incomingSong,
        sameTrack = isSequentialTrack,
        confirmedLyricsSource = confirmedLyricsSource,
        alwaysShowSource = isAlwaysShowSourceSwitchEnabled,
        replacedUntimedNative = isFillMissingLyricsEnabled &&
            confirmedSelection?.replacedUntimedNative != null,
        preferLineToWord = isLineToWordUpgradeSource(
            Source.entries.firstOrNull {
                it.name == confirmedLyricsSource
            },
            incomingSong,
        ),
    )
    song = mergeRetainedSongDisplayMetadata(
        song = mergedSong,
        previousSong = previousSong,
        incomingSong = incomingSong,
    )
    // True when a supplement was showing and the same track now arrives with confirmed native
    // lyrics, so native lyrics take over.
    val keepRunningNativeEnrichment = isSequentialTrack &&
        isMissingLyricsSupplement(previousSong) &&
        hasConfirmedAppleNativeLyrics(song)
    if (keepRunningNativeEnrichment) {
        diagnostic(
            "Apple Music 原生歌词权威接管: id=${song?.id}, " +
                "previousLines=${(previousSong?.lyrics ?: emptyList()).size}, " +
                "nativeLines=${(song?.lyrics ?: emptyList()).size}",
        )
    }
    // Identity checks: the merge returned the previous object while a different object came in
    // under a confirmed source. The incoming source is treated as a stale report and is only
    // logged.
    if (
        mergedSong === previousSong &&
        incomingSong !== previousSong &&
        confirmedLyricsSource != null
    ) {
        diagnostic(
            "忽略过期 Apple Music 歌词来源回传: id=${previousSong?.id}, " +
                "authoritative=$confirmedLyricsSource, " +
                "incoming=${incomingSong?.metadata?.getString("appleMissingLyricsSource")}",
        )
    }
    diagnostic(
        "Apple Music 歌曲入口: id=${song?.id}, title=${song?.name}, " +
            "artist=${song?.artist}, duration=${song?.duration}, " +
            "lyrics=${(song?.lyrics ?: emptyList()).size}, " +
            "supplement=${isMissingLyricsSupplement(song)}, " +
            "onlineEnabled=${isOnlineTranslationEnabledFor("com.apple.android.music")}",
    )

    // First early return: the policy keeps the lyrics already shown, and only the retained
    // metadata is refreshed.
    if (
        previousSong != null &&
        song != null &&
        AppleSongUpdatePolicy.shouldPreserveCurrentLyrics(
            current = previousSong,
            incoming = song,
            sameTrack = isSequentialTrack,
        )
    ) {
        refreshRetainedAppleMetadata(song)
        debug("忽略同一首歌的空歌词降级: title=${song.name}")
        return
    }

    // Only computed for the same track, so a new track always counts as unchanged here.
    val originalMetadataChanged = isSequentialTrack &&
        AppleOnlineTranslationRequestPolicy.originalMetadataChanged(previousSong, song)
    // Computed for the possibly merged song, and reused by the later gates and the fallback
    // choice.
    val untimedNativeRetained = hasUntimedAppleNativeLyrics(song)
    // Second early return: untimed native lyrics on the same track keep the running fallback
    // result while a fallback is active or pending, unless the original metadata changed.
    if (
        isSequentialTrack &&
        untimedNativeRetained &&
        !originalMetadataChanged &&
        (fallbackSongActive || appleFallbackRequest.snapshot().pending)
    ) {
        refreshRetainedAppleMetadata(song)
        publication.acceptAppleInput(song, hasAppleNativeLyrics(song))
        debug("Apple Music 无时间轴原生歌词保留在线检索或岛端结果: id=${song?.id}")
        return
    }

    // Third early return: an empty-lyrics placeholder repeated while a fallback runs is fed as
    // non-native input. An hleLyricsUnavailable flag is still reported as a first-party signal.
    if (
        isSequentialTrack &&
        song != null &&
        !originalMetadataChanged &&
        song.lyrics.isNullOrEmpty() &&
        (fallbackSongActive || appleFallbackRequest.snapshot().pending)
    ) {
        refreshRetainedAppleMetadata(song)
        publication.acceptAppleInput(song, hasAppleNativeLyrics = false)
        if (song.metadata?.getBoolean("hleLyricsUnavailable") == true) {
            LyricsAvailability.onFirstPartyReported()
        }
        debug("忽略同一首歌的重复空歌词占位: title=${song.name}")
        return
    }

    // Fourth early return: repeated enrichment is never requested when untimed native lyrics are
    // retained, and active online work includes running, ready or matched translations.
    if (
        shouldKeepRunningAppleEnrichment(
            sameTrack = isSequentialTrack,
            keepRunningNativeEnrichment = keepRunningNativeEnrichment,
            hasLyrics = !song?.lyrics.isNullOrEmpty(),
            needsRepeatedEnrichment = !untimedNativeRetained &&
                (
                    needsOnlineEnrichment(song) ||
                        wantsSourceControlSearch(song)
                    ),
            originalMetadataChanged = originalMetadataChanged,
            activeOnlineWork = onlineTranslationRunning ||
                onlineTranslationResultReady ||
                onlineMatchedTranslationActive,
        )
    ) {
        refreshRetainedAppleMetadata(song)
        publication.acceptAppleInput(song, hasAppleNativeLyrics(song))
        debug("忽略同一首歌的重复待补全歌词: title=${song?.name}")
        return
    }

    // Past the early returns the update is real, so fallback and online translation are cancelled
    // before the new song is accepted and published.
    cancelFallback(false, "apple_song_updated")
    val hadTranslation = hasTranslation(song)
    cancelOnlineTranslation(
        clearAttempt = shouldClearAppleOnlineTranslationAttempt(
            sameTrack = isSequentialTrack,
            keepRunningNativeEnrichment = keepRunningNativeEnrichment,
            needsOnlineEnrichment = needsOnlineEnrichment(song) ||
                wantsSourceControlSearch(song),
            originalMetadataChanged = originalMetadataChanged,
        ),
        true,
        reason = "apple_song_updated",
    )
    publication.acceptAppleInput(song, hasAppleNativeLyrics(song))
    // Set only on a track change; the claim it holds is applied at the very end.
    val inAppClaim: AppleInAppSong.Claim?
    if (!isSequentialTrack) {
        // A track change resets position generation, the original-metadata request, manual source
        // requests and availability before claiming any in-app song for the incoming one. A
        // supplement is not passed as the track's native start.
        applePositionState.beginSongGeneration()
        originalMetadataRequest.clear()
        manualSourceRequests.clearForTrackChange()
        LyricsAvailability.reset()
        inAppClaim = inAppApple.claimFor(
            incoming = incomingSong,
            isSupplement = ::isMissingLyricsSupplement,
        )
        inAppClaim?.selection?.let { selection ->
            manualSourceRequests.restoreSelection(selection)
        }
        publication.beginAppleTrack(
            incomingSong?.takeUnless(::isMissingLyricsSupplement),
        )
        refreshAppleMediaPositionReference()
    } else {
        inAppClaim = null
    }
    val doesOnlineTranslationNeedOriginalMetadata = song != null &&
        shouldRequestOriginalMetadataForOnlineLookup(song)
    // When the plan says to wait for the original-metadata result, the online translation at the
    // end is not scheduled here.
    val originalMetadataLookupPlan =
        AppleOnlineTranslationRequestPolicy.originalMetadataLookupPlan(
            needRequestOriginalMetadata = doesOnlineTranslationNeedOriginalMetadata,
        )
    pronunciationDiagnostic(
        "stage=request_entry_gate, id=${song?.id}, " +
            "generation=${applePositionState.songGeneration()}, " +
            "prefsPresent=${prefs != null}, " +
            "matchingEnabled=$isAppleTranslationEnrichmentEnabled, " +
            "lyrics=${(song?.lyrics ?: emptyList()).size}, " +
            "needsEnrichment=${needsOnlineEnrichment(song)}, " +
            "titlePresent=${!song?.name.isNullOrBlank()}, " +
            "requestOriginal=${originalMetadataLookupPlan.requestOriginalMetadata}, " +
            "waitOriginal=${originalMetadataLookupPlan.waitForResult}, " +
            "sameTrack=$isSequentialTrack, " +
            "originalMetadataChanged=$originalMetadataChanged",
    )
    if (song != null && originalMetadataLookupPlan.requestOriginalMetadata) {
        requestOriginalMetadata(song, reason = "setting_enabled")
    }
    // Wrapped so a publishing failure is logged and the fallback and translation scheduling below
    // still run; a same-track update only refreshes.
    runCatching {
        publishAppleSong(
            song = song,
            refreshOnly = isSequentialTrack,
        )
    }.onFailure {
        debugError("Apple Music 歌曲发布失败: title=${song?.name}", it)
    }
    // May be null when no TTML catalog source is enabled.
    val catalogFallbackSource = enabledTtmlCatalogSources().firstOrNull()
    debug(
        "逐行转逐字判定: id=${song?.id}, " +
            "补充歌词=${isMissingLyricsSupplement(song)}, " +
            "模式=${lineToWordSourceMode()}, " +
            "首个目录源=$catalogFallbackSource, " +
            "无时间轴原生=$untimedNativeRetained, " +
            "原生歌词=${hasAppleNativeLyrics(song)}, " +
            "原生逐字=${hasWordTimedAppleNativeLyrics(song)}",
    )

    // At most one fallback is scheduled. Line-to-word conversion wins when the song is native,
    // lacks word timing and untimed lyrics, and was not revoked above.
    when {
        song != null && !isMissingLyricsSupplement(song) &&
            isLineToWordLyricsEnabled() &&
            hasLineToWordCandidates(song) &&
            !untimedNativeRetained &&
            !hasWordTimedAppleNativeLyrics(song) &&
            song.id != catalogRevokedSongId -> {
            scheduleFallback(
                song = song,
                delay = 0L,
                ttmlSource = catalogFallbackSource,
                allowOnlineWhenNoTtml = hasAppleNativeLyrics(song) ||
                    !isFillMissingLyricsEnabled,
                launchOnlineTranslationOnNoTtml = true,
            )
        }

        // Otherwise a song missing usable native timing is recovered immediately, if any of the
        // three recovery settings or conditions holds.
        song != null && needsMissingLyricsSourceRecovery(song) &&
            (isOnlineTranslationEnabledFor("com.apple.android.music") || isFillMissingLyricsEnabled ||
                untimedNativeRetained) -> {
            HookLogger.i(
                "LyriconSource",
                "Apple Music 缺少可用原生时间轴，立即预取在线候选: title=${song.name}, " +
                    "untimedNative=$untimedNativeRetained",
            )
            scheduleFallback(song = song, delay = 0L)
        }
    }

    // Scheduled independently of the fallback choice above.
    if (song != null && !originalMetadataLookupPlan.waitForResult &&
        wantsOnlineSearchAfterSongUpdate(song)
    ) {
        HookLogger.i(
            "LyriconSource",
            "Apple Music 歌词待补全: title=${song.name}, " +
                "supplement=${isMissingLyricsSupplement(song)}, " +
                "lines=${(song.lyrics ?: emptyList()).size}, " +
                "hasTranslation=$hadTranslation",
        )
        if (originalMetadataChanged) {
            HookLogger.i(
                "LyriconSource",
                "Apple Music 原名已更新，重新匹配在线翻译: title=${song.name}, " +
                    "originalTitle=${song.metadata?.getString("appleOriginalTitle")}",
            )
        }
        scheduleOnlineTranslation(song = song)
    }

    // Applied last so the claimed supplement and its confirmed source replace what was just
    // published.
    inAppClaim?.let { restoreClaimedInAppLyricsSource(it) }
}

/**
 * Does nothing unless the claim carries both a supplement and a lyrics selection and an app
 * context exists. It confirms the source, feeds the supplement as non-native input and selects the
 * fallback at the media position. It then clears the translation attempt, republishes the
 * supplement as a refresh and restarts position polling.
 */
internal fun LyriconSource.restoreClaimedInAppLyricsSource(
    claim: AppleInAppSong.Claim,
) {
    val supplement = claim.supplementSong ?: return
    val lyricsSelection = claim.lyricsSelection ?: return
    val appContext = app ?: return
    publication.confirmLyricsSource(lyricsSelection)
    publication.acceptAppleInput(supplement, hasAppleNativeLyrics = false)
    selectAppleFallbackAtMediaPosition(appContext)
    cancelOnlineTranslation(
        clearAttempt = true,
        false,
        reason = "in_app_lyrics_source_claimed",
    )
    publishAppleSong(
        song = supplement,
        hadTranslation = hasTranslation(supplement),
        refreshOnly = true,
    )
    if (wantsOnlineSearchAfterSongUpdate(supplement)) {
        scheduleOnlineTranslation(song = supplement)
    }
    startMediaPositionPolling()
}

/**
 * Needs a current song. The lyrics request to complete is read before clearForTrackChange, then
 * the song, native song, lyrics selection and manual selection are handed to inAppApple.
 */
internal fun LyriconSource.retireAppleSongToInApp(reason: String) {
    val song = currentAppleSong ?: return
    val lyricsRequest = manualSourceRequests.lyricsRequestToComplete(null)
    inAppApple.adopt(
        song = song,
        nativeSong = currentAppleNativeSong,
        hasNativeLyrics = currentAppleHasNativeLyrics,
        lyricsSelection = confirmedLyricsSourceSelection,
        selection = manualSourceRequests.selection(),
    )
    manualSourceRequests.clearForTrackChange()
    diagnostic(
        "stage=apple_song_retired_to_in_app, " +
            "reason=$reason, id=${song.id}, title=${song.name}",
    )
    // A waiting lyrics-source request is answered with a null message once the song has been
    // retired.
    lyricsRequest?.let {
        publishOnlineSourceSwitchResult(it, message = null)
    }

    val onlineTarget = inAppApple.target
    // Without a pending manual online request for this id, nothing more is done.
    if (!onlineTarget.manual.hasPendingOnlineRequest(song.id)) return
    // Pending manual requests fail unless an online search could be scheduled for them.
    if (
        hasUntimedAppleNativeLyrics(song) ||
        !scheduleOnlineTranslation(
            song = song,
            onlineTarget = onlineTarget,
        )
    ) {
        failPendingOnlineSourceSwitchRequests(onlineTarget)
    }
}
