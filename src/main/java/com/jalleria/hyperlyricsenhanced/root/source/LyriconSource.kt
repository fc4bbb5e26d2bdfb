package com.jalleria.hyperlyricsenhanced.root.source

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.lyric.style.AiTranslationConfigs
import com.jalleria.hyperlyricsenhanced.root.aitrans.AiTranslationClient
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import java.util.concurrent.Executors

/**
 * The module's lyric source in SystemUI: it keeps the song of the player whose lyrics are shown and
 * hands it to the island through [LyriconDataBridge]. The Lyricon subscriber, the Apple Music
 * handling and the online translation that also feed it stay pending.
 */
class LyriconSource(private val prefs: () -> SharedPreferences? = { null }) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val aiTranslation = Executors.newSingleThreadExecutor()

    /** The packages that had a media session when the settings program last looked. */
    @Volatile
    var activeSessionPackages: Set<String>? = null
        private set

    /**
     * Shows [song] as the lyrics of the player [packageName]; with AI translation on, the AI's
     * translations follow while the song is still shown.
     */
    fun applySong(packageName: String, song: Song?) {
        LyriconDataBridge.updateSong(packageName, song)
        val configs = prefs()?.let(AiTranslationConfigs::fromPreferences) ?: return
        if (song == null || !configs.enable) return
        aiTranslation.execute {
            val translated = AiTranslationClient.translate(configs, song) ?: return@execute
            mainHandler.post { if (LyriconDataBridge.currentSong === song) LyriconDataBridge.updateSong(packageName, translated) }
        }
    }

    /** A player whose media session is gone no longer keeps its lyrics on the island. */
    fun onActiveSessionsChanged(packages: Set<String>, reason: String) {
        activeSessionPackages = packages
        val shown = LyriconDataBridge.currentLyricPackageName ?: return
        if (shown !in packages) {
            HookLogger.i(TAG, "播放器会话已结束，清除歌词: pkg=$shown, reason=$reason")
            LyriconDataBridge.updateSong(null, null)
        }
    }

    private companion object {
        const val TAG = "LyriconSource"
    }
}

/** The settings program saw other media sessions (value of key_active_media_session_packages). */
fun onActiveMediaSessionSnapshotChanged(source: LyriconSource?, snapshot: String, reason: String) {
    val packages = ActiveMediaSessionSnapshot.decode(snapshot) ?: return
    source?.onActiveSessionsChanged(packages, reason)
}
