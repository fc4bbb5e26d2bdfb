// Stand-in for the Lyricon subscriber library (not served): a subscriber follows the central's
// active player and hears of its provider, song, playback state and plain text. Here it listens
// to the in-process central stand-in; the real one binds to the central over Binder.
package io.github.torsania.lyricon.subscriber

import android.content.Context
import io.github.torsania.lyricon.central.LyriconCentral
import io.github.torsania.lyricon.central.provider.player.PlayerListener
import io.github.torsania.lyricon.central.provider.player.PlayerRecorder
import io.github.torsania.lyricon.lyric.model.Song
import java.util.concurrent.CopyOnWriteArrayList

/** The player publishing to the central: its package. */
data class ProviderInfo(val playerPackageName: String)

interface ConnectionListener {
    fun onConnected(subscriber: LyriconSubscriber)
    fun onDisconnected(subscriber: LyriconSubscriber)
    fun onConnectionLost(subscriber: LyriconSubscriber)
    fun onReconnect(subscriber: LyriconSubscriber)
}

interface ActivePlayerListener {
    fun onActiveProviderChanged(provider: ProviderInfo?)
    fun onSongChanged(song: Song?)
    fun onPlaybackStateChanged(isPlaying: Boolean)
    fun onReceiveText(text: String?)
}

interface LyriconSubscriber {
    fun addConnectionListener(listener: ConnectionListener)
    fun subscribeActivePlayer(listener: ActivePlayerListener): Boolean
    fun register(): Boolean
    fun unregister()
}

object LyriconFactory {
    fun createSubscriber(context: Context): LyriconSubscriber = CentralSubscriber()
}

private class CentralSubscriber : LyriconSubscriber, PlayerListener {
    private val connectionListeners = CopyOnWriteArrayList<ConnectionListener>()
    private val activePlayerListeners = CopyOnWriteArrayList<ActivePlayerListener>()
    private var active: String? = null

    override fun addConnectionListener(listener: ConnectionListener) {
        connectionListeners.add(listener)
    }

    override fun subscribeActivePlayer(listener: ActivePlayerListener): Boolean = activePlayerListeners.add(listener)

    override fun register(): Boolean {
        if (!LyriconCentral.isRunning) return false
        LyriconCentral.addPlayerListener(this)
        connectionListeners.forEach { it.onConnected(this) }
        LyriconCentral.activePlayer?.let { recorder -> active = null; follow(recorder) }
        return true
    }

    override fun unregister() {
        LyriconCentral.removePlayerListener(this)
        connectionListeners.forEach { it.onDisconnected(this) }
    }

    /** A change of another player than the followed one makes it the active player first, with the song it has; false if it was already. */
    private fun follow(recorder: PlayerRecorder): Boolean {
        if (active == recorder.packageName) return false
        active = recorder.packageName
        activePlayerListeners.forEach { it.onActiveProviderChanged(ProviderInfo(recorder.packageName)) }
        recorder.song?.let { song -> activePlayerListeners.forEach { it.onSongChanged(song) } }
        return true
    }

    override fun onSendText(recorder: PlayerRecorder, text: String) {
        follow(recorder)
        activePlayerListeners.forEach { it.onReceiveText(text) }
    }

    override fun onPlaybackStateChanged(recorder: PlayerRecorder, isPlaying: Boolean) {
        follow(recorder)
        activePlayerListeners.forEach { it.onPlaybackStateChanged(isPlaying) }
    }

    override fun onPositionChanged(recorder: PlayerRecorder, position: Long) = Unit

    override fun onSeekTo(recorder: PlayerRecorder, position: Long) = Unit

    override fun onSongChanged(recorder: PlayerRecorder, song: Song) {
        if (!follow(recorder)) activePlayerListeners.forEach { it.onSongChanged(song) }
    }

    override fun onDisplayTranslationChanged(recorder: PlayerRecorder, isDisplayTranslation: Boolean) = Unit

    override fun onDisplayRomaChanged(recorder: PlayerRecorder, displayRoma: Boolean) = Unit
}
