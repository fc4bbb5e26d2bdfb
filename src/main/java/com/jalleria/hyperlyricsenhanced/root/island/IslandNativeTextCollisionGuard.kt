package com.jalleria.hyperlyricsenhanced.root.island

import android.graphics.Rect
import android.view.View

/**
 * Keeps SystemUI's own island text from showing under the lyric: while the lyric view overlaps the
 * native text view on screen, the native text is hidden; it shows again once they no longer overlap.
 * The checks run on each layout and before each draw of the lyric's view tree.
 */
object IslandNativeTextCollisionGuard {
    class State(val nativeText: View, val lyric: View) {
        val layoutListener = IslandCollisionGuardListener().also { it.state = this }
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
    }
}
