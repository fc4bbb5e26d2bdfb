package com.jalleria.hyperlyricsenhanced.root

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheUsage
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.LyricTextUtils2

/**
 * What the module's lyric source shows now, for the island and media-card hooks: the player whose
 * lyrics are shown and its song. Listeners hear of each new song.
 */
object LyriconDataBridge {
    @Volatile
    var currentLyricPackageName: String? = null
        private set

    @Volatile
    var currentSong: Song? = null
        private set

    private val songChangedListeners = CopyOnWriteArrayList<() -> Unit>()

    fun addSongChangedListener(listener: () -> Unit) {
        songChangedListeners.add(listener)
    }

    fun removeSongChangedListener(listener: () -> Unit) {
        songChangedListeners.remove(listener)
    }

    fun updateSong(packageName: String?, song: Song?) {
        currentLyricPackageName = packageName
        currentSong = song
        OnlineLyricCacheUsage.onShown(song)
        songChangedListeners.forEach { it() }
    }

    /** True when the song's lyrics are only pure-music markers: every line, normalized, is one of [keywords]. */
    fun isPureMusic(keywords: Set<String>): Boolean {
        val lines = currentSong?.lyrics.orEmpty()
            .map { LyricTextUtils2.normalizeKey(it.text) }
            .filter { it.isNotEmpty() }
        return lines.isNotEmpty() && lines.all { it in keywords }
    }
}
