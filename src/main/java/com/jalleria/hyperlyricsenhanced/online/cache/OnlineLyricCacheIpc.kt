package com.jalleria.hyperlyricsenhanced.online.cache

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import unnamed.AppLog
import unnamed.SwitchFunction12

/**
 * The settings program's requests to the online lyric cache that the module keeps inside SystemUI:
 * an ordered broadcast that the module's [Receiver] there answers from its cache (a snapshot comes
 * back as JSON in the result data). Without SystemUI's answer a request gives null.
 */
object OnlineLyricCacheIpc {
    private const val TAG = "OnlineLyricCacheIpc"
    const val ACTION_REQUEST = "com.jalleria.hyperlyricsenhanced.action.ONLINE_LYRIC_CACHE_REQUEST"
    const val EXTRA_OPERATION = "com.jalleria.hyperlyricsenhanced.extra.ONLINE_LYRIC_CACHE_OPERATION"
    const val EXTRA_SELECTION = "com.jalleria.hyperlyricsenhanced.extra.ONLINE_LYRIC_CACHE_SELECTION"
    const val EXTRA_LIMIT = "com.jalleria.hyperlyricsenhanced.extra.ONLINE_LYRIC_CACHE_LIMIT"
    /** The signature permission the settings program declares and holds; SystemUI takes requests only from its holders. */
    const val PERMISSION = "com.jalleria.hyperlyricsenhanced.permission.ONLINE_LYRIC_CACHE"
    private const val OPERATION_SNAPSHOT = "snapshot"
    private const val OPERATION_DELETE = "delete"
    private const val OPERATION_TRIM = "trim"
    private const val REPLY_TIMEOUT_MS = 10_000L

    private val json = Json(builderAction = SwitchFunction12(6) as JsonBuilder.() -> Unit)

    /** Replies arrive on their own thread, so a caller on the main thread does not wait on itself. */
    private val replies by lazy { Handler(HandlerThread(TAG).apply { start() }.looper) }

    suspend fun requestSnapshot(context: Context): OnlineLyricCacheSnapshot? =
        request(context, OPERATION_SNAPSHOT)?.let { reply ->
            runCatching { json.decodeFromString(OnlineLyricCacheSnapshot.serializer(), reply) }
                .onFailure { AppLog.w(TAG, "Bad cache snapshot from SystemUI", it) }
                .getOrNull()
        }

    suspend fun requestDelete(context: Context, selection: OnlineLyricCacheSelection) {
        request(context, OPERATION_DELETE) {
            it.putExtra(EXTRA_SELECTION, json.encodeToString(OnlineLyricCacheSelection.serializer(), selection))
        }
    }

    suspend fun requestTrim(context: Context, limit: Int) {
        request(context, OPERATION_TRIM) { it.putExtra(EXTRA_LIMIT, limit) }
    }

    /** A request that carries no extras beyond its operation (SwitchFunction12 5 returns its result). */
    @JvmStatic
    fun ignoreExtras(intent: Intent): Any = Unit

    @JvmStatic
    fun configureJson(builder: JsonBuilder): Any {
        builder.ignoreUnknownKeys = true
        return Unit
    }

    private suspend fun request(context: Context, operation: String, putExtras: (Intent) -> Unit = SwitchFunction12(5) as (Intent) -> Unit): String? =
        withTimeoutOrNull(REPLY_TIMEOUT_MS) {
            suspendCancellableCoroutine { continuation ->
                val intent = Intent(ACTION_REQUEST).putExtra(EXTRA_OPERATION, operation)
                putExtras(intent)
                val onReply = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (continuation.isActive) continuation.resume(if (resultCode == Activity.RESULT_OK) resultData else null)
                    }
                }
                context.sendOrderedBroadcast(intent, null, onReply, replies, Activity.RESULT_CANCELED, null, null)
            }
        }

    /** The module's side in SystemUI: answers each request from the module's cache. */
    class Receiver : BroadcastReceiver() {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        override fun onReceive(context: Context, intent: Intent) {
            val pending = goAsync()
            val appContext = context.applicationContext
            scope.launch {
                try {
                    val reply = when (intent.getStringExtra(EXTRA_OPERATION)) {
                        OPERATION_SNAPSHOT -> json.encodeToString(OnlineLyricCacheSnapshot.serializer(), OnlineLyricCacheManager.snapshot(appContext))
                        OPERATION_DELETE -> {
                            val selection = json.decodeFromString(OnlineLyricCacheSelection.serializer(), intent.getStringExtra(EXTRA_SELECTION)!!)
                            OnlineLyricCacheManager.delete(appContext, selection)
                            ""
                        }
                        OPERATION_TRIM -> {
                            OnlineLyricCacheManager.trim(appContext, intent.getIntExtra(EXTRA_LIMIT, Int.MAX_VALUE))
                            ""
                        }
                        else -> null
                    }
                    if (reply != null) pending.setResult(Activity.RESULT_OK, reply, null)
                } catch (e: Exception) {
                    AppLog.w(TAG, "Cache request failed in SystemUI", e)
                } finally {
                    pending.finish()
                }
            }
        }
    }

    /** Starts answering the settings program's requests in this (SystemUI's) process. */
    fun register(context: Context) {
        context.registerReceiver(Receiver(), IntentFilter(ACTION_REQUEST), PERMISSION, null, Context.RECEIVER_EXPORTED)
    }
}
