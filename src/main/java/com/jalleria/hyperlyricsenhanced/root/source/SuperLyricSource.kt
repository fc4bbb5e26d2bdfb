package com.jalleria.hyperlyricsenhanced.root.source

import android.os.Handler
import android.os.Looper
import com.hchen.superlyricapi.ISuperLyricReceiver
import com.hchen.superlyricapi.SuperLyricTool
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.Song

/**
 * The SuperLyric lyric source: players publish their current line through the SuperLyric API; each
 * line reaches [target] on the main thread as the publishing player's lyrics.
 */
class SuperLyricSource(private val target: LyriconSource) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var receiver: ISuperLyricReceiver? = null

    /** The player whose line came last. */
    @Volatile
    var publisher: String? = null
        private set

    fun start() {
        val stub = object : ISuperLyricReceiver.Stub() {
            override fun onLyric(publisher: String, lyric: String) {
                this@SuperLyricSource.publisher = publisher
                mainHandler.post { SuperLyricLyricCallback().also { it.owner = this@SuperLyricSource; it.arg0 = lyric }.invoke() }
            }

            override fun onStop(publisher: String) {
                mainHandler.post { if (this@SuperLyricSource.publisher == publisher) target.applySong(publisher, null) }
            }
        }
        receiver = stub
        SuperLyricTool.registerSuperLyric(stub)
    }

    fun stop() {
        receiver?.let(SuperLyricTool::unregisterSuperLyric)
        receiver = null
    }

    companion object {
        /** Shows [lyric] as the one line of the publishing player's lyrics. */
        @JvmStatic
        fun handleLyric(owner: SuperLyricSource, lyric: String) {
            val publisher = owner.publisher ?: return
            owner.target.applySong(publisher, Song(lyrics = listOf(RichLyricLine(text = lyric))))
        }
    }
}
