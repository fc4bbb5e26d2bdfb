// Stand-in for the Lyricon central library (not served), the hub that runs embedded in SystemUI:
// players publish to it through the provider stand-in, and it tells its PlayerListeners of each
// change. In-process here; the real central talks to players and subscribers over Binder.
package io.github.torsania.lyricon.central

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.github.torsania.lyricon.central.provider.player.PlayerListener
import io.github.torsania.lyricon.central.provider.player.PlayerRecorder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object LyriconCentral {
    private val players = ConcurrentHashMap<String, PlayerRecorder>()
    private val listeners = CopyOnWriteArrayList<PlayerListener>()

    @Volatile
    var isRunning = false
        private set

    /** The player that published last, or null. */
    @Volatile
    var activePlayer: PlayerRecorder? = null
        private set

    /** Starts the central in this process; [onConnected] runs on the main thread once it runs. */
    fun initialize(context: Context, onConnected: () -> Unit) {
        isRunning = true
        Handler(Looper.getMainLooper()).post(onConnected)
    }

    /** Stops and forgets every player and listener, as a new SystemUI process finds it (tests call it between tests). */
    fun reset() {
        isRunning = false
        activePlayer = null
        players.clear()
        listeners.clear()
    }

    fun addPlayerListener(listener: PlayerListener) = listeners.add(listener)

    fun removePlayerListener(listener: PlayerListener) = listeners.remove(listener)

    internal fun publish(packageName: String, change: PlayerListener.(PlayerRecorder) -> Unit, update: PlayerRecorder.() -> Unit) {
        check(isRunning) { "Lyricon central is not running" }
        val recorder = players.getOrPut(packageName) { PlayerRecorder(packageName) }
        recorder.update()
        activePlayer = recorder
        listeners.forEach { it.change(recorder) }
    }
}
