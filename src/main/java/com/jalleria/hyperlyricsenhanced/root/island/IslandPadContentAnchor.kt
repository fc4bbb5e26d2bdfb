package com.jalleria.hyperlyricsenhanced.root.island

import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import unnamed.PreDrawDispatcher

/**
 * On a pad (smallest width 600 dp or more) SystemUI lays the island's content out again after the
 * line changes: the content stays anchored to that layout, as the frame drawn before it is skipped,
 * so that the new line never shows at the old island's place.
 */
object IslandPadContentAnchor {
    private val listener = PreDrawDispatcher(1)
    private var anchored = WeakReference<ViewGroup>(null)
    /** Where the listener was added: the window's observer, or the container's own while it has none. */
    private var observer: ViewTreeObserver? = null

    /** Anchors [container]'s next drawing to its next layout, on a pad. */
    @JvmStatic
    fun anchor(container: ViewGroup) {
        if (container.resources.configuration.smallestScreenWidthDp < 600) return
        anchored.get()?.let { release(it) }
        anchored = WeakReference(container)
        observer = container.viewTreeObserver.also { it.addOnPreDrawListener(listener) }
    }

    /** Skips a frame while the anchored content, still in the same window, waits for its layout; then lets go of it. */
    @JvmStatic
    fun handlePreDraw(): Boolean {
        val container = anchored.get() ?: return true
        if (container.isLayoutRequested && container.viewTreeObserver === observer) return false
        release(container)
        anchored = WeakReference(null)
        return true
    }

    /** Takes the listener off the observer it was added to, or off the container's own once that one has merged into a window's. */
    private fun release(container: ViewGroup) {
        (observer?.takeIf { it.isAlive } ?: container.viewTreeObserver).takeIf { it.isAlive }?.removeOnPreDrawListener(listener)
    }
}
