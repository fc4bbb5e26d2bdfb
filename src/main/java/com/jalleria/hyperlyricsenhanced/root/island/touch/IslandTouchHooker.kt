package com.jalleria.hyperlyricsenhanced.root.island.touch

import android.content.SharedPreferences
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceReader
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import java.lang.reflect.Method
import java.util.WeakHashMap
import kotlin.math.abs
import unnamed.ComposeLambdas
import unnamed.SelectionOptions
import unnamed.SourceItems
import unnamed.UiUtils

/**
 * Island touch actions. With hook_island_touch_enabled on, the island content view's touches go
 * to a [TouchController] instead of SystemUI: it tells a tap, a long press (held for
 * hook_island_touch_long_press_ms) and the four swipes apart and runs the gesture's action on the
 * media session playing now, with haptic feedback when hook_island_touch_haptic_feedback is on.
 * Each side runs the action the touch page stored for the gesture (UiUtils.sourceResults; the left
 * side's for both with hook_island_touch_unified_sides), else the default: a tap plays or pauses,
 * a swipe left goes to the next track and a swipe right to the previous.
 */
object IslandTouchHooker {
    /** The side of the island a touch began on. */
    enum class Target { LEFT, RIGHT }

    val DEFAULT_ACTIONS = mapOf(
        SourceItems.TAP to SelectionOptions.PLAY_PAUSE,
        SourceItems.SWIPE_LEFT to SelectionOptions.NEXT,
        SourceItems.SWIPE_RIGHT to SelectionOptions.PREVIOUS,
    )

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
        private var router: IslandTouchGestureRouter? = null

        fun onTouch(view: ViewGroup, event: MotionEvent, prefs: SharedPreferences) {
            this.prefs = prefs
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = event.eventTime
                    target = if (event.x < view.width / 2f) Target.LEFT else Target.RIGHT
                    router = IslandTouchGestureRouter(this, view, target)
                }
                MotionEvent.ACTION_MOVE -> router?.let { ComposeLambdas(28).invoke(it, event.x - downX) }
                MotionEvent.ACTION_UP -> {
                    val router = router ?: return
                    ComposeLambdas(28).invoke(router, event.x - downX)
                    val dx = router.offset
                    val dy = event.y - downY
                    val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                    val longPressMs = IslandRuntimePreferenceReader.getInt(prefs, "hook_island_touch_long_press_ms", ViewConfiguration.getLongPressTimeout())
                    val gesture = when {
                        maxOf(abs(dx), abs(dy)) <= slop ->
                            if (event.eventTime - downTime >= longPressMs) SourceItems.LONG_PRESS else SourceItems.TAP
                        abs(dx) >= abs(dy) -> if (dx < 0) SourceItems.SWIPE_LEFT else SourceItems.SWIPE_RIGHT
                        else -> if (dy < 0) SourceItems.SWIPE_UP else SourceItems.SWIPE_DOWN
                    }
                    hapticFeedback = IslandRuntimePreferenceReader.getBoolean(prefs, "hook_island_touch_haptic_feedback", true)
                    ComposeLambdas(27).invoke(router, gesture)
                }
            }
        }

        companion object {
            /** Runs the action [target] has for [gesture] on the playing media session. */
            @JvmStatic
            fun invokeForTarget(owner: TouchController, view: ViewGroup, target: Target, gesture: SourceItems): Any? {
                val prefs = owner.prefs
                val side = if (prefs != null && IslandRuntimePreferenceReader.getBoolean(prefs, "hook_island_touch_unified_sides", false)) Target.LEFT else target
                val stored = prefs?.let { IslandRuntimePreferenceReader.getInt(it, UiUtils.sourceResults(side, gesture), -1) } ?: -1
                val action = SelectionOptions.entries.getOrNull(stored) ?: DEFAULT_ACTIONS[gesture] ?: SelectionOptions.NONE
                val session = anchor ?: return null
                val controls = session.transportControls() ?: return null
                when (action) {
                    SelectionOptions.PLAY_PAUSE -> if (session.playbackSpeed() > 0f) controls.pause() else controls.play()
                    SelectionOptions.NEXT -> controls.skipToNext()
                    SelectionOptions.PREVIOUS -> controls.skipToPrevious()
                    else -> return null
                }
                if (owner.hapticFeedback) view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                return null
            }
        }
    }
}
