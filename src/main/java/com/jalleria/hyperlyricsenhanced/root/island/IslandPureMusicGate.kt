/*
 * Decides whether the island treats the current track as pure music: the mode preference must be
 * 1, and then either lyrics are finally unavailable or the bridge matches the configured keywords.
 * start stores a preferences provider, seeds lastActive and registers one listener for song and
 * lyrics-availability changes; when the recomputed state flips, that listener refreshes the wave
 * color and the active island. onPreferenceChanged re-evaluates after a settings edit and reports
 * whether the state flipped. Before start, or after stop, internal evaluation yields false.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import android.content.SharedPreferences
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.LyricsAvailability
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer
import unnamed.LyricTextUtils2

object IslandPureMusicGate {
    class KeywordCache(
        val raw: String?,
        val seen: String?,
        val keywords: Set<String>,
    )

    @Volatile
    private var keywordCache: KeywordCache? = null
    @Volatile
    private var lastActive = false

    @Volatile
    private var lastLoggedSignature: String? = null

    private var prefsProvider: (() -> SharedPreferences?)? = null

    private val stateChangedListener: () -> Unit = {
        val nowActive = lastEvaluated()
        if (nowActive != lastActive) {
            lastActive = nowActive
            IslandMusicWaveColorHooker.refresh()
            BaseIslandRenderer.refreshActiveIsland()
        }
    }

    /**
     * The set is rebuilt only when either stored string differs from the cached pair; merged
     * entries are normalized and empty results dropped, so unchanged prefs return the cached set
     * without re-merging.
     */
    private fun keywords(prefs: SharedPreferences): Set<String> {
        val raw = IslandRuntimePreferenceReader.getString(prefs, "key_hook_island_pure_music_keywords", null)
        val seen = IslandRuntimePreferenceReader.getString(prefs, "key_hook_island_pure_music_keywords_seen_defaults", null)
        val cached = keywordCache
        if (cached != null && cached.raw == raw && cached.seen == seen) {
            return cached.keywords
        }
        val next = LyricTextUtils2.mergeLyrics(raw, seen)
            .map { LyricTextUtils2.normalizeKey(it) }
            .filter { it.isNotEmpty() }
            .toSet()
        keywordCache = KeywordCache(raw, seen, next)
        return next
    }

    fun isActive(prefs: SharedPreferences): Boolean {
        if (IslandRuntimePreferenceReader.getInt(prefs, "key_hook_island_pure_music_mode", 0) != 1) {
            return false
        }
        val keywords = keywords(prefs)
        return LyricsAvailability.finalUnavailable || LyriconDataBridge.isPureMusic(keywords)
    }

    /**
     * Stores the new result and returns true only on a flip; unlike stateChangedListener it
     * refreshes nothing, leaving that to the caller.
     */
    fun onPreferenceChanged(): Boolean {
        val nowActive = lastEvaluated()
        val changed = nowActive != lastActive
        lastActive = nowActive
        return changed
    }

    private fun lastEvaluated(): Boolean {
        val prefs = prefsProvider?.invoke() ?: return false
        return isActive(prefs)
    }

    fun start(provider: () -> SharedPreferences?) {
        prefsProvider = provider
        // Seeding before registering means the first listener callback compares against the real
        // current state rather than false.
        lastActive = lastEvaluated()
        LyriconDataBridge.addSongChangedListener(stateChangedListener)
        LyricsAvailability.addListener(stateChangedListener)
    }

    fun stop() {
        LyriconDataBridge.removeSongChangedListener(stateChangedListener)
        LyricsAvailability.removeListener(stateChangedListener)
        prefsProvider = null
        lastActive = false
    }
}
