package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.jalleria.hyperlyricsenhanced.common.bridge.AppleDirectBinderConnection
import com.jalleria.hyperlyricsenhanced.contract.AppleDirectBridgeContract
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

import org.json.JSONArray
import org.json.JSONObject

import unnamed.BridgeAccessor
import unnamed.DispatchFunction
import unnamed.SwitchFunction1

/**
 * SystemUI's end of the direct bridge with Apple Music. Apple Music asks for it with
 * AppleDirectBridgeContract.ACTION_REQUEST and gets its binder in an ACTION_REGISTER broadcast;
 * on that binder it registers its IAppleMusicTranslationReceiver and requests lyrics of a song
 * that has none. Each request races the TTML catalogs against the online search, and the
 * receivers get the lines found (onMissingLyricsSupplementResult) or, with none anywhere, the miss
 * (onMissingLyricsSupplementCleared), under the request's id. Apple Music's player events (playing
 * flag, song, text) run on the bridge's handler: its song goes through the Apple song handling.
 */
class AppleMusicDirectBridge(val application: Application, val prefs: () -> SharedPreferences?) {
    @Suppress("UNCHECKED_CAST")
    private fun <T> accessor(kind: Int): Lazy<T> = lazy { BridgeAccessor(kind).also { it.bridge = this }.invoke() as T }

    val connection: AppleDirectBinderConnection by accessor(0)
    private val callback: BroadcastReceiver by accessor(1)
    val handler: Handler by accessor(2)
    val executor: ExecutorService by accessor(3)
    val binder: IBinder by accessor(4)
    val source: LyriconSource by accessor(5)

    fun start() {
        source.appleReceivers = connection
        val register = DispatchFunction(0)
        register.firstCapture = callback
        register.secondCapture = application
        register.thirdCapture = AppleDirectBridgeContract.ACTION_REQUEST
        register.invoke()
    }

    fun requestLyrics(requestId: Long, title: String?, artist: String?, album: String?) {
        val prefs = prefs() ?: return
        val song = Song(requestId.toString(), title, artist)
        val outcome = runCatching {
            runBlocking { source.fetchAppleLyricsOutcome(application, prefs, song, album.orEmpty()) }
        }.onFailure { HookLogger.w(TAG, "Apple Music 直连歌词查询失败: title=$title", it) }.getOrNull()
        val lines = outcome?.lines
        HookLogger.i(TAG, "Apple Music 直连歌词: id=$requestId, title=$title, source=${outcome?.selectedSource}, lines=${lines?.size ?: 0}")
        val payload = if (lines.isNullOrEmpty()) null else encode(requestId, outcome)
        connection.forEach({ receiver ->
            if (payload == null) {
                receiver.onMissingLyricsSupplementCleared(requestId.toString())
            } else {
                receiver.onMissingLyricsSupplementResult(payload)
            }
        }, SwitchFunction1(3))
    }

    /** The result's bytes: UTF-8 JSON of the request id, the source, and the timed lines. */
    private fun encode(requestId: Long, outcome: OnlineLyricTargeter.FetchOutcome): ByteArray {
        val lines = JSONArray()
        outcome.lines.orEmpty().forEach { line ->
            lines.put(
                JSONObject().put("begin", line.startTimeMs).put("text", line.text).put("translation", line.translation)
            )
        }
        return JSONObject()
            .put("requestId", requestId)
            .put("source", outcome.selectedSource?.name)
            .put(AppleDirectBridgeContract.CONTENT_TYPE_LYRICS, lines)
            .toString()
            .toByteArray(Charsets.UTF_8)
    }

    companion object {
        private const val TAG = "AppleMusicDirectBridge"

        /** A receiver that cannot be reached is only logged; the others still get the result. */
        @JvmStatic
        fun handleError(error: Throwable): Any {
            HookLogger.w(TAG, "Apple Music 接收端不可用", error)
            return Unit
        }

        /** The song's wire form: the Lyricon song as UTF-8 JSON. */
        @JvmStatic
        fun decodeSong(bytes: ByteArray?): io.github.torsania.lyricon.lyric.model.Song? =
            bytes?.let { Json.decodeFromString(io.github.torsania.lyricon.lyric.model.Song.serializer(), it.decodeToString()) }

        @JvmStatic
        fun createConnection(bridge: AppleMusicDirectBridge): AppleDirectBinderConnection = AppleDirectBinderConnection()

        /** Answers ACTION_REQUEST with the bridge's binder, sent to Apple Music's package alone. */
        @JvmStatic
        fun createCallback(bridge: AppleMusicDirectBridge): BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val extras = Bundle()
                extras.putBinder(AppleDirectBridgeContract.EXTRA_BINDER, bridge.binder)
                context.sendBroadcast(Intent(AppleDirectBridgeContract.ACTION_REGISTER).setPackage(AppleDirectBridgeContract.APPLE_MUSIC_PACKAGE).putExtras(extras))
            }
        }

        @JvmStatic
        fun createHandler(bridge: AppleMusicDirectBridge): Handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun createExecutor(bridge: AppleMusicDirectBridge): ExecutorService = Executors.newSingleThreadExecutor()
    }
}
