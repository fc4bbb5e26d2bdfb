package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background.NotificationMediaBackgroundController
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import unnamed.AodPreDrawListener
import unnamed.DeferredCallback
import unnamed.MediaSessionRegistry
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * The lyric line on SystemUI's notification media card as the lock screen shows it while the
 * screen is off (AOD): each card controller SystemUI binds gets an overlay with the current line of
 * the player whose lyrics the module shows, while the AOD lyrics are on. Song and playback changes
 * refresh every card; while one plays, the line follows the session's position. The screen turning
 * on hides the overlays, turning off refreshes them.
 */
object NotificationMediaAodLyricHooker {
    private const val TAG = "NotificationMediaAodLyricHooker"
    private const val POSITION_POLL_MS = 200L
    private const val AOD_VIEW_CLASS = "com.miui.aod.widget.AodMusicView"

    class LyricOverlay(val root: TextView)

    class State(var mediaData: Any?) {
        var overlay: LyricOverlay? = null
        var isPlaying = false
    }

    /** Each bound card controller with its state; synchronized on itself. */
    val states: MutableMap<Any, State> = WeakHashMap()

    /** The classic AOD's media views by id; synchronized on itself. */
    val aodPluginStates: MutableMap<Int, AodPluginState> = HashMap()
    val nativeApis = ConcurrentHashMap<ClassLoader, NativeApi>()
    /** The classic AOD's view and doze-refresh APIs and its callback classes seen, by class loader; a release drops them. */
    val aodPluginApis = ConcurrentHashMap<ClassLoader, Any>()
    val dozeRefreshApis = ConcurrentHashMap<ClassLoader, Any>()
    val firstAodPluginCallbackClasses: MutableSet<Class<*>> = ConcurrentHashMap.newKeySet()
    val mainHandler = Handler(Looper.getMainLooper())
    val positionPollRunnable = Runnable {
        positionPollScheduled = false
        synchronized(states) { states.entries.toList() }.forEach { (controller, state) -> safeApply(controller, state) }
        refreshAodPluginStates()
        updatePositionPolling()
    }

    @Volatile
    var positionPollScheduled = false
    private var screenWatched: Context? = null
    private var prefsProvider: (() -> SharedPreferences?)? = null
    private var ambientFlow: NotificationMediaAmbientFlowHooker? = null

    /** Hooks the card controller's bind; returns what was hooked. */
    fun install(module: XposedModule, classLoader: ClassLoader, anchor: SystemMediaPlaybackAnchor, prefs: () -> SharedPreferences?): List<Method> {
        prefsProvider = prefs
        NotificationMediaBackgroundController.install(prefs)
        NotificationMediaCoverStyleHooker.install(prefs)
        ambientFlow = NotificationMediaAmbientFlowHooker(prefs)
        val controllerClass = classLoader.loadClass(NativeApi.CONTROLLER_CLASS)
        val bind = controllerClass.declaredMethods.first { it.name == "bindPlayer" }
        module.hook(bind, BindPlayerHook())
        LyriconDataBridge.addSongChangedListener { mainHandler.post(RefreshRunnable()) }
        anchor.addListener(object : SystemMediaPlaybackAnchor.Listener {
            override fun onTrackChanged(track: TrackIdentity?) = Unit
            override fun onTrackMetadataRefreshed(track: TrackIdentity) = Unit
            override fun onPlaybackStateChanged(isPlaying: Boolean) {
                ambientFlow?.refresh()
            }
            override fun onSessionValidityChanged(usable: Boolean) = Unit
            // PlaybackStateChangedRunnable gives its flag to the lyric player's cards: that player's own session's flag.
            override fun onSessionPlaybackChanged() {
                mainHandler.post(PlaybackStateChangedRunnable(anchor.playbackSpeed(LyriconDataBridge.currentLyricPackageName) > 0f))
            }
        })
        val aodBind = classLoader.loadClass(AOD_VIEW_CLASS).declaredMethods.first { it.name == "setMusicInfo" }
        module.hook(aodBind, AodMusicInfoHook())
        return listOf(bind, aodBind)
    }

    fun resolveApi(classLoader: ClassLoader?): NativeApi? {
        val loader = classLoader ?: return null
        return nativeApis[loader] ?: runCatching { loader.loadClass(NativeApi.CONTROLLER_CLASS); NativeApi() }
            .getOrNull()?.also { nativeApis[loader] = it }
    }

    fun lyricsEnabled(): Boolean =
        prefsProvider?.invoke()?.getBoolean(RootConstants.KEY_HOOK_ENABLE_AOD_LYRICS, false) == true

    /**
     * The line of the shown song playing at the position of the player's session (as the island's), or null;
     * under it, as its AOD page's translation display ([displayKey]) says, its translation or its pronunciation
     * (a line without translation shows its pronunciation while the page's fall back, [fallbackKey], is on),
     * in the page's translation text size ([translationSizeKey], [translationSizeDefault]).
     */
    fun currentLine(
        context: Context, packageName: String?, token: MediaSession.Token?, displayKey: String, fallbackKey: String,
        translationSizeKey: String, translationSizeDefault: Int,
    ): CharSequence? {
        val song: Song = LyriconDataBridge.currentSong ?: return null
        if (!lyricsEnabled() || packageName == null || packageName != LyriconDataBridge.currentLyricPackageName) return null
        val sessions = runCatching {
            context.getSystemService(MediaSessionManager::class.java)?.getActiveSessions(null)
        }.getOrNull().orEmpty()
        val session = sessions.firstOrNull { token != null && it.sessionToken == token }
            ?: sessions.firstOrNull { it.packageName == packageName } ?: return null
        val playback = session.playbackState ?: return null
        val position = MediaSessionRegistry.currentPosition(playback)
        val line = BaseIslandRenderer.lineAt(song.lyrics.orEmpty(), position)?.takeIf { !it.text.isNullOrBlank() } ?: return null
        val prefs = prefsProvider?.invoke() ?: return line.text
        val secondary = BaseIslandRenderer.secondaryText(line,
            AodMediaLyricPolicy.readTranslationPronunciationMode(prefs, displayKey, RootConstants.DEFAULT_HOOK_AOD_TRANSLATION_DISPLAY_MODE),
            prefs.getBoolean(fallbackKey, RootConstants.DEFAULT_HOOK_AOD_TRANSLATION_FALLBACK))
        val shown = secondary?.takeIf { it.isNotBlank() } ?: return line.text
        val size = prefs.getInt(translationSizeKey, translationSizeDefault)
            .coerceIn(RootConstants.MIN_HOOK_AOD_TRANSLATION_TEXT_SIZE, RootConstants.MAX_HOOK_AOD_TRANSLATION_TEXT_SIZE).toFloat()
        val sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.resources.displayMetrics).roundToInt()
        return SpannableStringBuilder(line.text).append('\n').append(shown, AbsoluteSizeSpan(sizePx), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Paused, the AOD page's pause style "restore clock" (its default) takes the line away; "keep lyrics" keeps it. */
    fun restoresOnPause(pauseStyleKey: String, isPlaying: Boolean): Boolean = !isPlaying &&
        (prefsProvider?.invoke()?.getInt(pauseStyleKey, RootConstants.DEFAULT_HOOK_AOD_PAUSE_STYLE) ?: RootConstants.DEFAULT_HOOK_AOD_PAUSE_STYLE) ==
        RootConstants.AOD_PAUSE_STYLE_RESTORE

    /** The AOD page's main text size in sp, within the page's range. */
    fun mainTextSize(key: String, default: Int): Float = (prefsProvider?.invoke()?.getInt(key, default) ?: default)
        .coerceIn(RootConstants.MIN_HOOK_AOD_MAIN_TEXT_SIZE, RootConstants.MAX_HOOK_AOD_MAIN_TEXT_SIZE).toFloat()

    /** Screen on hides the lock-screen overlays, screen off brings them back; registered once per process. */
    private fun watchScreen(context: Context) {
        if (screenWatched === context.applicationContext) return
        screenWatched = context.applicationContext
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) }
        context.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                mainHandler.post(if (intent.action == Intent.ACTION_SCREEN_ON) HideLockScreenOverlaysRunnable() else RefreshRunnable())
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    /** Shows the card's current line over its player view while the screen is off, else hides the overlay. */
    fun applyState(controller: Any, state: State) {
        val api = resolveApi(controller.javaClass.classLoader) ?: return
        val mediaData = api.getMediaData(controller) ?: state.mediaData
        state.mediaData = mediaData
        val player = api.getHolder(controller)?.let(api::getPlayer) as? ViewGroup ?: return
        val line = currentLine(player.context, api.packageName(mediaData), api.mediaSessionToken(controller),
            RootConstants.KEY_HOOK_LOCK_SCREEN_AOD_TRANSLATION_DISPLAY, RootConstants.KEY_HOOK_LOCK_SCREEN_AOD_TRANSLATION_FALLBACK,
            RootConstants.KEY_HOOK_LOCK_SCREEN_AOD_TRANSLATION_TEXT_SIZE, RootConstants.DEFAULT_HOOK_LOCK_SCREEN_AOD_TRANSLATION_TEXT_SIZE)
            ?.takeUnless { restoresOnPause(RootConstants.KEY_HOOK_LOCK_SCREEN_AOD_PAUSE_STYLE, state.isPlaying) }
        if (line == null || player.context.getSystemService(PowerManager::class.java)?.isInteractive == true) {
            state.overlay?.root?.visibility = View.GONE
            return
        }
        val overlay = state.overlay ?: LyricOverlay(TextView(player.context).apply { visibility = View.GONE }).also {
            player.addView(it.root)
            state.overlay = it
        }
        overlay.root.text = line
        overlay.root.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainTextSize(RootConstants.KEY_HOOK_LOCK_SCREEN_AOD_MAIN_TEXT_SIZE, RootConstants.DEFAULT_HOOK_LOCK_SCREEN_AOD_MAIN_TEXT_SIZE))
        // A line that was hidden enters the card.
        if (overlay.root.visibility != View.VISIBLE) {
            overlay.root.visibility = View.VISIBLE
            animateLyricEntry(this, overlay.root, api.getHolder(controller)?.let { api.getView(it, "getArtistText") }, player)
        }
    }

    /** The overlay leaves the card's actions as SystemUI set them, so a release has none to restore. */
    fun restoreActions(state: State) = Unit

    /** Takes the card's overlay off its player. */
    fun removeOverlay(state: State) {
        state.overlay?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
        state.overlay = null
    }

    /** Takes the classic AOD view's overlay off it. */
    fun removeAodPluginOverlay(state: AodPluginState) {
        state.overlay?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
        state.overlay = null
    }

    fun safeApply(controller: Any, state: State) {
        runCatching { applyState(controller, state) }
            .onFailure { HookLogger.e(TAG, "应用息屏歌词失败", it) }
    }

    fun safeApplyAodPlugin(aodViewId: Int, state: AodPluginState) {
        runCatching { applyAodPlugin(aodViewId, state) }
            .onFailure { HookLogger.e(TAG, "应用 AOD 插件歌词失败", it) }
    }

    fun refreshAodPluginStates() {
        val entries = synchronized(aodPluginStates) { aodPluginStates.entries.toList() }
        for ((aodViewId, state) in entries) safeApplyAodPlugin(aodViewId, state)
    }

    /** While a card or AOD view plays, the lines are refreshed every 200 ms; otherwise polling stops. */
    fun updatePositionPolling() {
        val playing = synchronized(states) { states.values.any { it.isPlaying } } ||
            synchronized(aodPluginStates) { aodPluginStates.values.any { it.isPlaying } }
        if (!playing) {
            mainHandler.removeCallbacks(positionPollRunnable)
            positionPollScheduled = false
        } else if (!positionPollScheduled) {
            positionPollScheduled = true
            mainHandler.postDelayed(positionPollRunnable, POSITION_POLL_MS)
        }
    }

    class BindPlayerHook : XposedInterface.Hooker {
        override fun intercept(chain: XposedInterface.Chain): Any? {
            val result = chain.proceed()
            val controller = chain.thisObject ?: return result
            val mediaData = chain.args.firstOrNull()
            val state = synchronized(states) { states.getOrPut(controller) { State(mediaData) } }
            state.mediaData = mediaData
            val api = resolveApi(controller.javaClass.classLoader)
            val player = api?.getHolder(controller)?.let(api::getPlayer)
            player?.let { watchScreen(it.context) }
            val token = api?.mediaSessionToken(controller)
            state.isPlaying = player != null && token != null && runCatching {
                player.context.getSystemService(MediaSessionManager::class.java)?.getActiveSessions(null)
                    ?.firstOrNull { it.sessionToken == token }?.playbackState?.state == PlaybackState.STATE_PLAYING
            }.getOrDefault(false)
            safeApply(controller, state)
            updatePositionPolling()
            NotificationMediaBackgroundController.onBind(controller)
            NotificationMediaCoverStyleHooker.onBind(controller)
            ambientFlow?.refresh()
            return result
        }
    }

    /** Shows the current line over a classic AOD media view, or hides it; a view gone drops its state. */
    fun applyAodPlugin(aodViewId: Int, state: AodPluginState) {
        val view = state.view.get() as? ViewGroup
        if (view == null) {
            synchronized(aodPluginStates) { aodPluginStates.remove(aodViewId) }
            return
        }
        val line = currentLine(view.context, state.packageName, null,
            RootConstants.KEY_HOOK_CLASSIC_AOD_TRANSLATION_DISPLAY, RootConstants.KEY_HOOK_CLASSIC_AOD_TRANSLATION_FALLBACK,
            RootConstants.KEY_HOOK_CLASSIC_AOD_TRANSLATION_TEXT_SIZE, RootConstants.DEFAULT_HOOK_CLASSIC_AOD_TRANSLATION_TEXT_SIZE)
            ?.takeUnless { restoresOnPause(RootConstants.KEY_HOOK_CLASSIC_AOD_PAUSE_STYLE, state.isPlaying) }
        if (line == null) {
            state.overlay?.root?.visibility = View.GONE
            return
        }
        val overlay = state.overlay ?: AodPluginOverlay(TextView(view.context)).also {
            view.addView(it.root)
            view.viewTreeObserver.addOnPreDrawListener(AodPreDrawListener().apply {
                lyricHooker = this@NotificationMediaAodLyricHooker
                this.overlay = it
            })
            state.overlay = it
        }
        overlay.root.text = line
        overlay.root.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainTextSize(RootConstants.KEY_HOOK_CLASSIC_AOD_MAIN_TEXT_SIZE, RootConstants.DEFAULT_HOOK_CLASSIC_AOD_MAIN_TEXT_SIZE))
        overlay.root.visibility = View.VISIBLE
    }

    /** The classic AOD shows a player's song: its view takes the lyric overlay. */
    class AodMusicInfoHook : XposedInterface.Hooker {
        override fun intercept(chain: XposedInterface.Chain): Any? {
            val result = chain.proceed()
            val view = chain.thisObject as? View ?: return result
            val aodViewId = System.identityHashCode(view)
            val state = synchronized(aodPluginStates) { aodPluginStates.getOrPut(aodViewId) { AodPluginState(WeakReference(view)) } }
            state.packageName = chain.args.getOrNull(0) as? String
            state.isPlaying = chain.args.getOrNull(2) == true
            // The overlay follows once the AOD's own update of the view is done.
            mainHandler.post(DeferredCallback(1).also {
                it.target = WeakReference(view); it.song = state; it.flag = aodViewId; it.outcome = NotificationMediaAodLyricHooker
            })
            updatePositionPolling()
            return result
        }
    }
}
