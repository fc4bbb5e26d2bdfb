package com.jalleria.hyperlyricsenhanced.root.island.touch

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.session.MediaController
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.island.IslandProbeUtils
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceReader
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaCardClick
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import java.lang.reflect.Method
import java.util.WeakHashMap
import kotlin.math.abs
import unnamed.ComposeLambdas
import unnamed.LyricHelpers
import unnamed.SelectionOptions
import unnamed.SourceItems
import unnamed.UiUtils

/**
 * Island touch actions. With hook_island_touch_enabled on, the island content view's touches go
 * to a [TouchController] instead of SystemUI: it tells a tap, a long press (held for
 * hook_island_touch_long_press_ms) and the four swipes apart and runs the gesture's action on the
 * media session of the app whose media the island shows (else the one playing now), with haptic
 * feedback when hook_island_touch_haptic_feedback is on.
 * Each side runs the action the touch page stored for the gesture (UiUtils.sourceResults; the left
 * side's for both with hook_island_touch_unified_sides), else the default: a tap plays or pauses,
 * a swipe left goes to the next track and a swipe right to the previous. Where a double tap has an
 * action, a tap waits hook_island_touch_double_tap_ms for a second tap on the same side.
 */
object IslandTouchHooker {
    /** The side of the island a touch began on. */
    enum class Target { LEFT, RIGHT }

    val DEFAULT_ACTIONS = mapOf(
        SourceItems.TAP to SelectionOptions.PLAY_PAUSE,
        SourceItems.SWIPE_LEFT to SelectionOptions.NEXT,
        SourceItems.SWIPE_RIGHT to SelectionOptions.PREVIOUS,
    )

    private val mainHandler = Handler(Looper.getMainLooper())
    /** The seek step of the forward and backward actions; the touch page stores none. */
    private const val SEEK_STEP_MS = 10_000L

    /** The session of the app whose media the island shows; the followed one where SystemUI does not tell. */
    private fun shownController(session: SystemMediaPlaybackAnchor, view: ViewGroup): MediaController? =
        session.controller(IslandProbeUtils.extractMediaIslandInfo(IslandProbeUtils.getCurrentIslandData(view))?.packageName)
            ?: session.controller()
    private var anchor: SystemMediaPlaybackAnchor? = null
    private var prefsProvider: (() -> SharedPreferences?)? = null
    private val controllers = WeakHashMap<ViewGroup, TouchController>()

    /** Hooks the content view's touch handling; returns what was hooked, or null. */
    fun install(
        module: XposedModule,
        classLoader: ClassLoader,
        playbackAnchor: SystemMediaPlaybackAnchor,
        prefs: () -> SharedPreferences?,
    ): Method? {
        val host = classLoader.loadClass("miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView")
        val method = host.declaredMethods.firstOrNull {
            it.name == "onTouchEvent" && it.parameterTypes.contentEquals(arrayOf(MotionEvent::class.java))
        } ?: return null
        anchor = playbackAnchor
        prefsProvider = prefs
        module.hook(method, TouchHook())
        return method
    }

    class TouchHook : XposedInterface.Hooker {
        override fun intercept(chain: XposedInterface.Chain): Any? {
            val prefs = prefsProvider?.invoke()
            val view = chain.thisObject as? ViewGroup
            val event = chain.args.firstOrNull() as? MotionEvent
            if (prefs == null || view == null || event == null ||
                !IslandRuntimePreferenceReader.getBoolean(prefs, "hook_island_touch_enabled", false)
            ) return chain.proceed()
            controllers.getOrPut(view) { TouchController() }.onTouch(view, event, prefs)
            return true
        }
    }

    class TouchController {
        private var downX = 0f
        private var downY = 0f
        private var downTime = 0L
        private var target = Target.LEFT
        private var hapticFeedback = true
        private var prefs: SharedPreferences? = null
        private var view: ViewGroup? = null
        private var router: IslandTouchGestureRouter? = null
        /** The tap that waits for a second one, its touch, and when it was lifted. */
        private var pendingTap: TouchDispatchTask? = null
        private var pendingRouter: IslandTouchGestureRouter? = null
        private var pendingUpTime = 0L
        private val recordDown = TouchControllerFloatFunction().also { it.owner = this }
        private val hasAction = TouchPredicateFunction(0)
        private val waitsForSecondTap = TouchPredicateFunction(1)

        /** Whether this touch's horizontal drag changes the volume (the touch page's continuous volume). */
        private var volumeDrag = false

        /** A drag [dx] px sideways whose swipe has the continuous volume takes the volume along from then on. */
        private fun followVolume(view: ViewGroup, dx: Float) {
            if (!volumeDrag) {
                if (dx == 0f || actionFor(target, if (dx < 0) SourceItems.SWIPE_LEFT else SourceItems.SWIPE_RIGHT) != SelectionOptions.VOLUME_CONTINUOUS) return
                volumeDrag = true
                IslandTouchContinuousVolume.begin(view, anchor?.let { shownController(it, view) })
            }
            IslandTouchContinuousVolume.onDrag(dx)
        }

        fun onTouch(view: ViewGroup, event: MotionEvent, prefs: SharedPreferences) {
            this.prefs = prefs
            this.view = view
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.y
                    downTime = event.eventTime
                    recordDown.invoke(if (event.x < view.width / 2f) Target.LEFT else Target.RIGHT, event.x)
                    router = IslandTouchGestureRouter(this, view, target)
                    volumeDrag = false
                    // A second finger down holds the waiting tap until its lift tells a double tap.
                    pendingTap?.let(mainHandler::removeCallbacks)
                }
                MotionEvent.ACTION_MOVE -> router?.let {
                    ComposeLambdas(28).invoke(it, event.x - downX)
                    followVolume(view, it.offset)
                }
                MotionEvent.ACTION_UP -> {
                    val router = router ?: return
                    ComposeLambdas(28).invoke(router, event.x - downX)
                    followVolume(view, router.offset)
                    val dx = router.offset
                    val dy = event.y - downY
                    val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                    val longPressMs = IslandRuntimePreferenceReader.getInt(prefs, "hook_island_touch_long_press_ms", ViewConfiguration.getLongPressTimeout())
                    var gesture = when {
                        maxOf(abs(dx), abs(dy)) <= slop ->
                            if (event.eventTime - downTime >= longPressMs) SourceItems.LONG_PRESS else SourceItems.TAP
                        abs(dx) >= abs(dy) -> if (dx < 0) SourceItems.SWIPE_LEFT else SourceItems.SWIPE_RIGHT
                        else -> if (dy < 0) SourceItems.SWIPE_UP else SourceItems.SWIPE_DOWN
                    }
                    hapticFeedback = IslandRuntimePreferenceReader.getBoolean(prefs, "hook_island_touch_haptic_feedback", true)
                    val doubleTapMs = IslandRuntimePreferenceReader.getInt(prefs, "hook_island_touch_double_tap_ms", ViewConfiguration.getDoubleTapTimeout())
                    val waiting = pendingTap
                    if (waiting != null) {
                        // A second tap on the same side (either, while both take the left side's gestures)
                        // pressed within the interval after the first's lift is a double tap; anything else
                        // lets the waiting tap run first.
                        mainHandler.removeCallbacks(waiting)
                        pendingTap = null
                        val sameSide = pendingRouter?.target == target || IslandRuntimePreferenceReader.getBoolean(prefs, "hook_island_touch_unified_sides", false)
                        if (gesture == SourceItems.TAP && sameSide && downTime - pendingUpTime <= doubleTapMs) {
                            gesture = SourceItems.DOUBLE_TAP
                        } else {
                            runPostedAction(this, waiting)
                        }
                    }
                    if (gesture == SourceItems.TAP && waitsForSecondTap.invoke(target, gesture) as Boolean) {
                        val task = TouchDispatchTask(2).also { it.payload = this }
                        pendingTap = task
                        pendingRouter = router
                        pendingUpTime = event.eventTime
                        mainHandler.postDelayed(task, doubleTapMs.toLong())
                        return
                    }
                    if (!(hasAction.invoke(target, gesture) as Boolean)) return
                    ComposeLambdas(27).invoke(router, gesture)
                }
            }
        }

        companion object {
            /** The action [target]'s side runs for [gesture]: the stored one, else the default. */
            private fun actionFor(target: Target, gesture: SourceItems): SelectionOptions {
                val prefs = prefsProvider?.invoke()
                val side = if (prefs != null && IslandRuntimePreferenceReader.getBoolean(prefs, "hook_island_touch_unified_sides", false)) Target.LEFT else target
                val stored = prefs?.let { IslandRuntimePreferenceReader.getInt(it, UiUtils.sourceResults(side, gesture), -1) } ?: -1
                return if (stored < 0) DEFAULT_ACTIONS[gesture] ?: SelectionOptions.NONE else LyricHelpers.findModeForCode(stored, gesture)
            }

            /** Whether [target]'s side has an action for [gesture]. */
            @JvmStatic
            fun testTargetPrimary(target: Target, gesture: SourceItems): Boolean = actionFor(target, gesture) != SelectionOptions.NONE

            /** Whether [gesture] on [target]'s side waits for a second tap: a tap where a double tap has an action. */
            @JvmStatic
            fun testTargetSecondary(target: Target, gesture: SourceItems): Boolean =
                gesture == SourceItems.TAP && testTargetPrimary(target, SourceItems.DOUBLE_TAP)

            /** Records where a touch began: its side and x. */
            @JvmStatic
            fun applyTargetFloat(owner: TouchController, target: Target, x: Float): Any {
                owner.target = target
                owner.downX = x
                return Unit
            }

            /** Gives the haptic feedback [constant] on the touched view while feedback is on. */
            @JvmStatic
            fun applyIntValue(owner: TouchController, constant: Int): Any {
                if (owner.hapticFeedback) owner.view?.performHapticFeedback(constant)
                return Unit
            }

            /** The waiting tap's interval ran out: it runs as a single tap. */
            @JvmStatic
            fun runPostedAction(owner: TouchController) {
                val waiting = owner.pendingTap ?: return
                runPostedAction(owner, waiting)
                owner.pendingTap = null
            }

            private fun runPostedAction(owner: TouchController, waiting: TouchDispatchTask) {
                val router = owner.pendingRouter ?: return
                if (waiting.payload === owner) ComposeLambdas(26).invoke(router, SourceItems.TAP)
            }

            /** Runs the action [target] has for [gesture] on the playing media session. */
            @JvmStatic
            fun invokeForTarget(owner: TouchController, view: ViewGroup, target: Target, gesture: SourceItems): Any? {
                val action = actionFor(target, gesture)
                val session = anchor ?: return null
                val player = shownController(session, view) ?: return null
                val controls = player.transportControls
                when (action) {
                    SelectionOptions.PLAY_PAUSE -> if (session.playbackSpeed(player.packageName) > 0f) controls.pause() else controls.play()
                    SelectionOptions.NEXT -> controls.skipToNext()
                    SelectionOptions.PREVIOUS -> controls.skipToPrevious()
                    SelectionOptions.FORWARD -> controls.seekTo((session.positionMs(player.packageName) ?: return null) + SEEK_STEP_MS)
                    SelectionOptions.BACKWARD -> controls.seekTo(((session.positionMs(player.packageName) ?: return null) - SEEK_STEP_MS).coerceAtLeast(0L))
                    SelectionOptions.RESTART -> controls.seekTo(0L)
                    SelectionOptions.TOGGLE_MUTE, SelectionOptions.VOLUME_UP, SelectionOptions.VOLUME_DOWN ->
                        view.context.getSystemService(AudioManager::class.java)?.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            when (action) {
                                SelectionOptions.TOGGLE_MUTE -> AudioManager.ADJUST_TOGGLE_MUTE
                                SelectionOptions.VOLUME_UP -> AudioManager.ADJUST_RAISE
                                else -> AudioManager.ADJUST_LOWER
                            },
                            AudioManager.FLAG_SHOW_UI,
                        ) ?: return null
                    SelectionOptions.OPEN_APP -> {
                        val packageName = player.packageName
                        // The media card's own click opens the player as SystemUI does; without a card, its launcher activity.
                        if (!NotificationMediaCardClick.launch(packageName, null)) {
                            val launch = view.context.packageManager.getLaunchIntentForPackage(packageName) ?: return null
                            view.context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                    SelectionOptions.COPY_CURRENT_LYRIC -> {
                        val position = session.positionMs(LyriconDataBridge.currentLyricPackageName) ?: return null
                        val line = BaseIslandRenderer.lineAt(LyriconDataBridge.currentSong?.lyrics.orEmpty(), position)?.text
                            ?.takeIf { it.isNotBlank() } ?: return null
                        view.context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("lyric", line))
                    }
                    else -> return null
                }
                TouchControllerIntegerCall().also { it.owner = owner }.invoke(HapticFeedbackConstants.CONTEXT_CLICK)
                return null
            }
        }
    }
}
