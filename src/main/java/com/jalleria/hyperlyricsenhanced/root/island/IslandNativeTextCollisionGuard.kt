package com.jalleria.hyperlyricsenhanced.root.island

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Keeps SystemUI's own island text from showing under the lyric: while the lyric view overlaps the
 * native text view on screen, the native text is hidden; it shows again once they no longer overlap.
 * The checks run on each layout and before each draw of the lyric's view tree.
 */
object IslandNativeTextCollisionGuard {
    class State(val nativeText: View, val lyric: View) {
        val layoutListener = IslandCollisionGuardListener().also { it.state = this }
        val preDrawListener = IslandPreDrawListener(0).also { it.target = this }
        val diagnostics = IslandOverlapDiagnostics.State()
    }

    private val states = WeakHashMap<ViewGroup, WeakReference<State>>()

    /**
     * Guards [container]'s own text (its first text view the module did not add) against the
     * module's line while [enabled] (a line shows); else lets it show again.
     */
    @JvmStatic
    fun applyGuard(enabled: Boolean, container: ViewGroup): Any {
        val nativeText = if (enabled) findNativeText(container) else null
        val lyric = if (enabled) container.findViewWithTag<View>(BaseIslandRenderer.PRIMARY_TAG)
            ?: container.findViewWithTag(BaseIslandRenderer.SEPARATED_TAG) else null
        val current = states[container]?.get()
        if (current != null && current.nativeText === nativeText && current.lyric === lyric) return Unit
        current?.let {
            states.remove(container)
            container.viewTreeObserver.removeOnGlobalLayoutListener(it.layoutListener)
            container.viewTreeObserver.removeOnPreDrawListener(it.preDrawListener)
            it.nativeText.alpha = 1f
        }
        if (nativeText == null || lyric == null) return Unit
        val state = State(nativeText, lyric)
        states[container] = WeakReference(state)
        container.viewTreeObserver.addOnGlobalLayoutListener(state.layoutListener)
        container.viewTreeObserver.addOnPreDrawListener(state.preDrawListener)
        update(state)
        return Unit
    }

    /** SystemUI's own text in [view]: its first text view the module did not add. */
    fun findNativeText(view: View): TextView? {
        if (view is TextView && view.tag == null) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) findNativeText(view.getChildAt(i))?.let { return it }
        return null
    }

    @JvmStatic
    fun handleGlobalLayout(state: State) = update(state)

    /** Never cancels the draw. */
    @JvmStatic
    fun handlePreDraw(state: State): Boolean {
        update(state)
        return true
    }

    private fun update(state: State) {
        val text = Rect()
        val lyric = Rect()
        val overlap = state.lyric.isShown && state.nativeText.getGlobalVisibleRect(text) &&
            state.lyric.getGlobalVisibleRect(lyric) && Rect.intersects(text, lyric)
        val alpha = if (overlap) 0f else 1f
        if (state.nativeText.alpha != alpha) state.nativeText.alpha = alpha
        if (overlap) IslandOverlapDiagnosticsTask().also {
            it.state = state.diagnostics
            it.ownerRef = WeakReference(state.lyric)
            it.tag = "IslandCollisionGuard"
            it.message = "native text $text under the lyric $lyric, hidden"
            it.level = 0
            it.timestamp = SystemClock.uptimeMillis()
        }.run()
    }
}
