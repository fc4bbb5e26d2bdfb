package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.ttml.CatalogPlatform
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity

import java.util.Locale

import kotlin.math.abs

import unnamed.Settings

/**
 * Eligibility gates for the media-session online fallback: package allowlist,
 * polluted/placeholder/duration guards, line→word source policy, and track matching.
 */
object MediaSessionOnlineFallbackPolicy {
    const val SOURCE_ID = "media_session_online_fallback"

    /**
     * Every gate must pass. A null track, a blank or unlisted package, or a duration of zero or
     * less rejects.
     */
    fun eligible(settings: Settings, track: TrackIdentity?, sessionUsable: Boolean): Boolean =
        sessionUsable &&
            track != null &&
            track.packageName.isNotBlank() &&
            track.packageName in settings.packages &&
            !track.polluted &&
            track.title.isMeaningful() &&
            track.artist.isMeaningful() &&
            track.durationMs > 0

    /** Catalogs need a raw song id; other sources need line→word enabled and a player other than Apple Music. */
    fun lineToWordSources(settings: Settings, track: TrackIdentity): List<Source> {
        val catalog = CatalogPlatform.ofPlayerPackage(track.packageName)
        // This is false when the player maps to no catalog platform or no song id can be taken
        // from mediaId.
        val rawUsable = catalog?.let { CatalogPlatform.songIdOf(it, track.mediaId) } != null
        // Apple Music is kept out of non-catalog sources even when lineToWord is on.
        val providers = settings.lineToWord && track.packageName != "com.apple.android.music"
        return settings.sources.filter { if (it.isTtmlCatalog) rawUsable else providers }
    }

    /** Same track with equal trimmed title and artist and durations less than 1.5 s apart. */
    fun sameLookupTrack(captured: TrackIdentity, current: TrackIdentity): Boolean =
        captured.matches(current) &&
            captured.title.trim() == current.title.trim() &&
            captured.artist.trim() == current.artist.trim() &&
            abs(captured.durationMs - current.durationMs) < 1_500

    /**
     * Entries must be lowercase with no trailing '~', '.' or '…', since keys are normalized that
     * way before lookup.
     */
    private val placeholders = setOf(
        "playing", "now playing", "unknown", "unknown title", "unknown song", "unknown track",
        "unknown artist", "untitled", "no title", "loading", "null",
        "未知", "未知标题", "未知歌曲", "未知曲目", "未知歌手", "未知艺术家", "正在播放", "加载中",
    )

    private fun String.isMeaningful(): Boolean {
        val text = trim()
        // Text with no letter or digit, such as "---" or blanks, is rejected.
        if (text.none { it.isLetterOrDigit() }) return false
        // "Now Playing..." becomes "now playing" and matches a placeholder.
        val key = text.lowercase(Locale.ROOT).trimEnd('~', '.', '…')
        return key !in placeholders
    }
}
