/*
 * Fades an island's album-cover icon container in and out by driving one shared presence value
 * between 0 and 1, applied as view alpha and as snapshot alpha. prepareShow followed by startShow
 * animates presence up. startHide copies the container into a RenderNode drawn in its parent's
 * overlay, fades both out, then calls onHidden. deferEntry holds presence at 0 and polls each
 * Choreographer frame through runDeferredEntry until the left view stops exiting. Generation
 * counters let stale animator callbacks be ignored, and let presenceFor keep covers from before
 * the latest withdrawal hidden.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RenderNode
import android.graphics.drawable.Drawable
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.R
import java.util.WeakHashMap
import kotlin.math.abs
import kotlin.math.max
import unnamed.LeftViewState

internal object IslandMinimalCoverTransition {
    private const val ICON_CONTAINER_NAME = "island_container_module_icon"

    /**
     * Roots whose icon containers receive presence as alpha in applyFrame; weak keys let detached
     * roots be collected.
     */
    private val hosts = WeakHashMap<ViewGroup, Unit>()
    /**
     * At most one snapshot per root; each sits in its parent's overlay until removeSnapshots
     * detaches it.
     */
    private val snapshots = WeakHashMap<ViewGroup, CoverSnapshot>()
    private var animator: ValueAnimator? = null
    private var entry: PendingEntry? = null
    // Bumped on every start/stop so stale animator callbacks can be ignored.
    private var generation = 0
    /**
     * withdrawnGeneration counts completed withdrawals; setting revealedGeneration equal to it
     * marks covers shown earlier as visible again in presenceFor.
     */
    private var revealedGeneration = 0
    private var withdrawnGeneration = 0

    @Volatile
    var presence: Float = 1f
        private set

    @Volatile
    var hiding: Boolean = false
        private set

    val entryPending: Boolean
        get() = entry != null

    fun prepareShow(root: ViewGroup) {
        // Read before the reset: if a hide was running, presence keeps its partial value so the
        // show fades up from there instead of jumping to 0.
        val retainSnapshot = hiding
        stopAnimator()
        cancelEntry()
        hiding = false
        revealedGeneration = withdrawnGeneration
        removeSnapshots()
        if (!retainSnapshot) {
            presence = 0f
        }
        hosts[root] = Unit
        applyFrame()
    }

    fun startShow() {
        // Ignored while a hide runs, so prepareShow, which clears hiding, must be called first.
        if (hiding) return
        animateTo(1f) {
            presence = 1f
            applyFrame()
        }
    }

    fun startHide(root: ViewGroup, onHidden: () -> Unit) {
        stopAnimator()
        // With an entry still pending, nothing was faded in, so the withdrawal is counted and
        // onHidden runs at once.
        if (entry != null) {
            cancelEntry()
            withdrawnGeneration++
            onHidden()
            presence = 1f
            applyFrame()
            return
        }
        hosts[root] = Unit
        // capture returns null when the container is missing, not shown or zero-sized; the hide
        // then fades only the live container.
        if (snapshots[root] == null) {
            capture(root)?.let { snapshots[root] = it }
        }
        hiding = true
        animateTo(0f) {
            hiding = false
            removeSnapshots()
            // Bumped before presence returns to 1, so covers recorded earlier get 0 from
            // presenceFor while the next cover starts fully visible.
            withdrawnGeneration++
            onHidden()
            presence = 1f
            applyFrame()
        }
    }

    fun cancel() {
        // Already idle: skips the reset and the extra applyFrame and invalidateBigCovers.
        if (animator == null && !hiding && presence == 1f &&
            revealedGeneration == withdrawnGeneration && snapshots.isEmpty() &&
            entry == null
        ) {
            return
        }
        stopAnimator()
        cancelEntry()
        hiding = false
        revealedGeneration = withdrawnGeneration
        removeSnapshots()
        presence = 1f
        applyFrame()
    }

    // Covers shown before the latest withdrawal stay hidden.
    fun presenceFor(shownGeneration: Int): Float =
        if (max(shownGeneration, revealedGeneration) < withdrawnGeneration) 0f else presence

    /**
     * Recorded value for presenceFor: a cover recorded at 2 gets 0 after one hide makes this 3,
     * until prepareShow or cancel raise revealedGeneration to 3.
     */
    fun coverGeneration(): Int = withdrawnGeneration

    fun deferEntry(root: ViewGroup, onReady: () -> Unit) {
        // During a hide, onReady runs immediately and presence is left alone.
        if (hiding) {
            onReady()
            return
        }
        stopAnimator()
        cancelEntry()
        removeSnapshots()
        presence = 0f
        hosts[root] = Unit
        applyFrame()
        val pendingEntry = PendingEntry(root, onReady)
        // Re-check every frame until the left view is no longer busy.
        pendingEntry.callback = IslandMinimalCoverFrameCallback().also {
            it.root = root
            it.entry = pendingEntry
        }
        entry = pendingEntry
        Choreographer.getInstance().postFrameCallback(pendingEntry.callback)
    }

    /** A frame of the deferred entry: it runs once the left view no longer plays its exit. */
    @JvmStatic
    fun runDeferredEntry(pendingEntry: PendingEntry, root: ViewGroup, frameTimeNanos: Long) {
        // Identity check drops frames of an entry that was cancelled or replaced.
        if (entry !== pendingEntry) return
        val left = root.findViewWithTag<View>("HYPERLYRIC_LEFT_VIEW")
        val exitPhase = left
            ?.takeIf { it.isAttachedToWindow }
            ?.getTag(R.id.tag_state)
            as? LeftViewState
        // Reposts while the left view's LeftViewState reports exiting; a missing, detached or
        // untagged left view counts as finished.
        if (exitPhase != null && exitPhase.exiting) {
            Choreographer.getInstance().postFrameCallback(pendingEntry.callback)
            return
        }
        entry = null
        pendingEntry.onReady()
    }

    private fun cancelEntry() {
        val pendingEntry = entry ?: return
        entry = null
        Choreographer.getInstance().removeFrameCallback(pendingEntry.callback)
    }

    private fun animateTo(target: Float, onEnd: () -> Unit) {
        stopAnimator()
        val start = presence
        // stopAnimator bumps generation before cancelling, so a cancelled animator's
        // onAnimationEnd sees a mismatched token and skips onEnd.
        val token = ++generation
        val distance = abs(target - start)
        // No distance left: onEnd runs synchronously and no animator is kept.
        if (distance <= 0f) {
            onEnd()
            return
        }
        val newAnimator = ValueAnimator.ofFloat(start, target).apply {
            // Duration scales with remaining distance: 0 to 1 takes 320 ms, 0.25 to 1 takes 240
            // ms.
            duration = (320f * distance).toLong()
            addUpdateListener { animation ->
                if (token != generation) return@addUpdateListener
                presence = animation.animatedValue as Float
                applyFrame()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (token != generation) return
                    animator = null
                    onEnd()
                }
            })
        }
        newAnimator.start()
        animator = newAnimator
    }

    private fun stopAnimator() {
        generation++
        animator?.cancel()
        animator = null
    }

    private fun applyFrame() {
        // Iterates a copied key list rather than the live weak map.
        hosts.keys.toList().forEach { host ->
            iconContainer(host)?.alpha = presence
        }
        // Maps presence to 0..255, e.g. 0.5 gives 127.
        val alpha = (presence * 255f).toInt().coerceIn(0, 255)
        snapshots.values.forEach { it.alpha = alpha }
        EmbeddedIslandAlbumCoverController.invalidateBigCovers()
    }

    private fun capture(root: ViewGroup): CoverSnapshot? {
        val target =
            iconContainer(root) ?: return null
        val parent = target.parent as? ViewGroup ?: return null
        if (!target.isShown || target.width <= 0 || target.height <= 0) return null
        // The recording keeps the container's pixels drawable in the overlay at its original
        // bounds within the parent.
        val node = RenderNode("HyperLyricsMinimalCover").apply {
            setPosition(target.left, target.top, target.right, target.bottom)
        }
        val canvas = node.beginRecording(target.width, target.height)
        try {
            target.draw(canvas)
        } finally {
            node.endRecording()
        }
        return CoverSnapshot(parent, node).apply {
            setBounds(target.left, target.top, target.right, target.bottom)
            // Starts at the current presence so the snapshot appears without a jump.
            alpha = (presence * 255f).toInt().coerceIn(0, 255)
        }.also { parent.overlay.add(it) }
    }

    private fun removeSnapshots() {
        if (snapshots.isEmpty()) return
        snapshots.values.forEach(CoverSnapshot::detach)
        snapshots.clear()
    }

    private fun iconContainer(root: ViewGroup): View? =
        IslandViewHelper.findViewByName(root, "island_container_module_image_text_1")
            ?.let { it as? ViewGroup }
            ?.let { IslandViewHelper.findViewByName(it, ICON_CONTAINER_NAME) }

    class CoverSnapshot(
        private val host: ViewGroup,
        private val node: RenderNode,
    ) : Drawable() {
        private var currentAlpha = 255

        fun detach() {
            // Removes the drawable from the overlay and frees the recorded display list.
            host.overlay.remove(this)
            node.discardDisplayList()
        }

        override fun draw(canvas: Canvas) {
            // Draws nothing on software canvases or after the display list was discarded.
            if (canvas.isHardwareAccelerated && node.hasDisplayList()) canvas.drawRenderNode(node)
        }

        override fun setAlpha(alpha: Int) {
            // Equal values skip the invalidation that would otherwise happen every frame.
            if (currentAlpha == alpha) return
            currentAlpha = alpha
            node.alpha = alpha / 255f
            invalidateSelf()
        }

        override fun getAlpha(): Int = currentAlpha

        override fun setColorFilter(colorFilter: ColorFilter?) = Unit

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    class PendingEntry(
        val root: ViewGroup,
        val onReady: () -> Unit,
    ) {
        /**
         * Set in deferEntry before the first post; runDeferredEntry and cancelEntry read it.
         */
        lateinit var callback: Choreographer.FrameCallback
    }
}
