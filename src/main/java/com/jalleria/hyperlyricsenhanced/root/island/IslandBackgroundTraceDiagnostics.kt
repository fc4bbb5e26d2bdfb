package com.jalleria.hyperlyricsenhanced.root.island

import android.view.View
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import java.util.Collections
import java.util.WeakHashMap
import unnamed.DispatchFunction1
import unnamed.PreDrawDispatcher

/**
 * Traces the big island's views on a legacy SystemUI, whose background the module moves
 * (IslandLegacyBackgroundCommit): at the first draw after each relayout that may commit it, the
 * content view's views are described (class, bounds, alpha, visibility) and logged where they changed since the last trace.
 */
object IslandBackgroundTraceDiagnostics {
    private const val TAG = "IslandBackgroundTrace"
    /** Each content view traced, with what was logged of it last. */
    private val traces = WeakHashMap<ViewGroup, String?>()
    /** The content views whose next draw is traced. */
    private val pending = Collections.newSetFromMap(WeakHashMap<ViewGroup, Boolean>())

    /** Traces [container] at its next draw. */
    @JvmStatic
    fun trace(container: ViewGroup) {
        synchronized(traces) {
            pending.add(container)
            if (container in traces) return
            traces[container] = null
        }
        container.viewTreeObserver.addOnPreDrawListener(PreDrawDispatcher(0))
    }

    /** Logs the views of the content views waiting for a trace, where they changed; never cancels the draw. */
    @JvmStatic
    fun handlePreDraw(): Boolean {
        synchronized(traces) {
            pending.forEach { container ->
                @Suppress("UNCHECKED_CAST")
                val trace = (0 until container.childCount).map(container::getChildAt)
                    .joinToString(" | ", transform = DispatchFunction1(0) as (View) -> CharSequence)
                if (trace != traces[container]) {
                    traces[container] = trace
                    HookLogger.i(TAG, trace)
                }
            }
            pending.clear()
        }
        return true
    }

    @JvmStatic
    fun describeView(view: View): String =
        "${view.javaClass.simpleName}[${view.left},${view.top},${view.right},${view.bottom}] alpha=${view.alpha} visibility=${view.visibility}"
}
