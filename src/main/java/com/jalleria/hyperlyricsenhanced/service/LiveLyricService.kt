/*
 * Runs as a notification listener that connects media-session tracking to lyric notifications.
 * onCreate builds a text paint and measurer for a NotificationHost, registers that host's two
 * receivers, and creates two silent channels if they are missing. It then builds a MetadataSource
 * and a LiveLyricSession on one shared main-thread scope and launches collectors for the source's
 * flows, the stored whitelist and lyric loading. onListenerConnected attaches the active-sessions
 * listener once, and onDestroy clears the session, tracker and presenter before cancelling the
 * scope.
 */
package com.jalleria.hyperlyricsenhanced.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.media.session.MediaSessionManager
import android.service.notification.NotificationListenerService
import android.util.TypedValue

import com.jalleria.hyperlyricsenhanced.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.ActiveSessionsListener
import unnamed.AppDataStore
import unnamed.AppInitializer
import unnamed.JobCanceller
import unnamed.LambdaDispatcher3
import unnamed.LiveLyricSession
import unnamed.LiveLyricState
import unnamed.LyricsLoadingLambda
import unnamed.MetadataSource
import unnamed.NotificationHost
import unnamed.SuspendBlock
import unnamed.TextMeasurer2

class LiveLyricService :
    NotificationListenerService() {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; every coroutine launched
     * here ends when onDestroy cancels the scope.
     */
    val scope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * These are assigned in onCreate, so onListenerConnected and onDestroy assume onCreate has
     * already run.
     */
    lateinit var metadataSource: MetadataSource
    lateinit var appLyricSink: LiveLyricSession
    lateinit var notificationPresenter: NotificationHost

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy only while it still refers to this service, so
         * an older instance's teardown cannot null out a newer one.
         */
        @JvmField
        @Volatile
        var instance: LiveLyricService? = null

        @Volatile
        var currentLyric: String? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Flag 1 is ANTI_ALIAS_FLAG, and color -1 is opaque white (0xFFFFFFFF).
        val textPaint = Paint(1).apply {
            color = -1
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.LEFT
            textSize = 100f
            // 按字体行高缩放字号，使行高约为 128px
            val metrics =
                fontMetrics
            val targetHeight = 128f
            // Font metrics scale linearly with size, so measuring at 100 and rescaling hits the
            // target: if descent minus ascent is 117 at size 100, the new size is 128 / 117 × 100
            // ≈ 109.4.
            textSize =
                targetHeight / (metrics.descent - metrics.ascent) * 100f
        }
        val displayMetrics = resources.displayMetrics
        val textMeasurer = TextMeasurer2().apply {
            paint = textPaint
            // Converts 13sp to pixels using the display's density and font scale, for example
            // 35.75px at density 2.75 with scale 1.
            minTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                13f,
                displayMetrics
            )
        }
        // The presenter must exist before registration because both receivers are its fields.
        notificationPresenter =
            NotificationHost(this, scope, textMeasurer)

        registerReceiver(
            notificationPresenter.toggleReceiver,
            IntentFilter("com.jalleria.hyperlyricsenhanced.ACTION_TOGGLE_PLAYBACK"),
            Context.RECEIVER_NOT_EXPORTED
        )

        // 注册系统屏幕亮灭屏监听
        val sysFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        }
        // Screen on and off are system broadcasts, which still reach a receiver that is not
        // exported.
        registerReceiver(notificationPresenter.screenStateReceiver, sysFilter,
            Context.RECEIVER_NOT_EXPORTED
        )

        // Each channel is created only when its ID is absent, so a channel that already exists
        // keeps its current settings.
        notificationPresenter.getNotificationManager()
            .let { manager ->
            if ((manager).getNotificationChannel(
                    "hyper_lyric_live_v4"
                ) == null
            ) {
                NotificationChannel(
                    "hyper_lyric_live_v4",
                    getString(R.string.channel_name_live),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // A null sound and disabled vibration keep these high-importance channels
                    // silent, and badges are turned off.
                    setSound(null, null)
                    setShowBadge(false)
                    enableVibration(false)
                }.let { channel ->
                    (manager).createNotificationChannel(
                        channel
                    )
                }
            }
            if ((manager).getNotificationChannel(
                    "hyper_lyric_focus_v1"
                ) == null
            ) {
                NotificationChannel(
                    "hyper_lyric_focus_v1",
                    getString(R.string.channel_name_focus),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    setSound(null, null)
                    setShowBadge(false)
                    enableVibration(false)
                }.let { channel ->
                    (manager).createNotificationChannel(
                        channel
                    )
                }
            }
        }

        AppInitializer.initialize(this)

        // onListenerConnected passes this component to addOnActiveSessionsChangedListener, which
        // accepts it only as an enabled notification listener.
        val listenerComp =
            ComponentName(this, LiveLyricService::class.java)
        metadataSource =
            MetadataSource(this,
                scope,
                componentName = listenerComp,
                retryAction = LambdaDispatcher3(4).also { it.target = this })
        appLyricSink =
            LiveLyricSession(this, scope, notificationPresenter)

        val uiStateFlow = metadataSource.stateFlow
        val albumArtFlow = metadataSource.unitFlow
        // The job is stored on the session so onDestroy can cancel it, and collection runs on
        // Dispatchers.Default rather than the scope's main dispatcher.
        appLyricSink.updateJob = scope.launch(Dispatchers.Default) {
            // The first commit's playback update handler, SuspendBlock 6, takes each state.
            val handler = SuspendBlock(null, appLyricSink, 6)
            uiStateFlow.collect { state -> handler(state) }
        }
        scope.launch {
            // Each unitFlow emission is handled by a JobCanceller built over the session.
            albumArtFlow.collect(JobCanceller(appLyricSink))
        }

        scope.launch {
            // The store is initialized before its whitelistFlow is read, and each emitted
            // whitelist is passed to LiveLyricState.
            AppDataStore.initialize(applicationContext)
            AppDataStore.whitelistFlow.collect { whitelist ->
                LiveLyricState.updateWhitelist(whitelist)
            }
        }

        scope.launch {
            // Inside launch, this refers to the child coroutine's scope, and that scope is what
            // invoke receives.
            LyricsLoadingLambda(this@LiveLyricService).invoke(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) {
            instance = null
        }

        // 停止歌词会话
        val sink = appLyricSink
        // The session's jobs are cancelled and nulled before its sequence is bumped and its
        // repository cleared.
        sink.updateJob?.cancel()
        sink.updateJob = null
        sink.timerJob?.cancel()
        sink.timerJob = null
        sink.sequence.incrementAndGet()
        sink.repository.clear()

        // 释放媒体会话监听
        val tracker = metadataSource
        tracker.unregisterAll()
        tracker.cancelJob()
        tracker.sessionJob?.cancel()
        tracker.sessionJob = null
        // The listener is removed while sessionManager is still set; the manager reference is
        // dropped afterwards.
        tracker.sessionCallback?.let { listener ->
            tracker.sessionManager?.removeOnActiveSessionsChangedListener(listener)
        }
        tracker.sessionCallback = null
        // Clearing sessionManager lets the null check in onListenerConnected pass again on a later
        // connection.
        tracker.sessionManager = null
        tracker.activeController = null
        tracker.hasActiveSession = false
        tracker.retryCount = 0

        // 注销广播并清理通知
        val presenter = notificationPresenter
        val context = presenter.service
        // unregisterReceiver throws for a receiver that is not registered, and runCatching below
        // does the same job for the screen receiver.
        try {
            context.unregisterReceiver(presenter.toggleReceiver)
        } catch (e: Exception) {
            // 接收器可能未注册，忽略
        }
        runCatching { context.unregisterReceiver(presenter.screenStateReceiver) }
        presenter.updateJob?.cancel()
        presenter.focusJob?.cancel()
        presenter.hideJob?.cancel()
        val manager = presenter.getNotificationManager()
        try {
            manager.cancel(2004)
            manager.cancel(2005)
        } catch (e: Exception) {
            // 忽略取消通知时的异常
        }
        notificationPresenter.reset()
        // Cancelling the scope last stops the whitelist, unitFlow and loading coroutines, which
        // have no stored job.
        scope.cancel()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        val tracker = metadataSource
        // A non-null manager means the listener is already attached, so a repeated connection does
        // not add a second one.
        if (tracker.sessionManager != null) {
            return
        }
        try {
            val manager = tracker.service
                .getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            val listener = ActiveSessionsListener().apply { controller = tracker }
            // This call throws SecurityException when the component is not an enabled listener,
            // and the catch then calls retryRateLimited.
            manager.addOnActiveSessionsChangedListener(listener, tracker.componentName)
            // Fields are assigned only after registration succeeds, so a failure leaves
            // sessionManager null and the next connection tries again.
            tracker.sessionManager = manager
            tracker.sessionCallback = listener
            tracker.sessionJob = tracker.scope.launch { tracker.observePlayback() }
            tracker.refreshSessions()
        } catch (e: Exception) {
            // 无法获取媒体会话时交由跟踪器处理
            tracker.retryRateLimited()
        }
    }
}
