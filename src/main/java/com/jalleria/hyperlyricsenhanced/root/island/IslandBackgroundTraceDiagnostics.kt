package com.jalleria.hyperlyricsenhanced.root.island

import android.view.View
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import java.util.WeakHashMap
import unnamed.DispatchFunction1
import unnamed.PreDrawDispatcher

/**
 * Traces the big island's views on a legacy SystemUI, whose background the module moves
 * (IslandLegacyBackgroundCommit): before each draw of a traced content view, the views of each one
 * traced are described (class, bounds, alpha, visibility) and logged once each time they changed.
 */
object IslandBackgroundTraceDiagnostics {
    private const val TAG = "IslandBackgroundTrace"
    /** Each content view traced, with what was logged of it last. */
    private val traces = WeakHashMap<ViewGroup, String?>()

    /** Traces [container] from its next draw on. */
    @JvmStatic
    fun trace(container: ViewGroup) {
        synchronized(traces) {
            if (container in traces) return
            traces[container] = null
        }
        container.viewTreeObserver.addOnPreDrawListener(PreDrawDispatcher(0))
    }

    /** Logs the traced views where they changed; never cancels the draw. */
    @JvmStatic
    fun handlePreDraw(): Boolean {
        synchronized(traces) {
            for (entry in traces.entries) {
                val container = entry.key
                @Suppress("UNCHECKED_CAST")
                val trace = (0 until container.childCount).map(container::getChildAt)
                    .joinToString(" | ", transform = DispatchFunction1(0) as (View) -> CharSequence)
                if (trace == entry.value) continue
                entry.setValue(trace)
                HookLogger.i(TAG, trace)
            }
        }
        return true
    }

    @JvmStatic
    fun describeView(view: View): String =
        "${view.javaClass.simpleName}[${view.left},${view.top},${view.right},${view.bottom}] alpha=${view.alpha} visibility=${view.visibility}"
}
