/*
 * Advances a shared progress value frame by frame up to 7.15 seconds. Progress runs five times
 * faster in fastMode before 6.05. Outside fastMode, a haptic tick fires each time progress crosses
 * a key. At 6.05 it records where the new lyric sits relative to the previous one, calls onReveal,
 * and from then on snaps the animator to an eased fade value. The State objects are read on every
 * frame, so a fastMode change takes effect mid-run.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.min

internal class LyricProgressAnimator(
    private val pairs: List<Pair<Float, Float>>,
    private val lyricSupplier: () -> LayoutCoordinates?,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val progress: MutableFloatState,
    private val fastMode: State<Boolean>,
    private val haptics: HapticsController,
    private val previousLyric: State<LayoutCoordinates?>,
    private val lyricTransition: MutableState<Rect?>,
    private val onReveal: State<() -> Unit>,
    private val onFinish: State<() -> Unit>
) {

    suspend fun run() {
        // The first frame's timestamp is the baseline for the first dt.
        var startTime = withFrameNanos { it }

        // Haptic ticks at the end of each segment, plus one at 4.75
        val hapticKeys = pairs.map { (start, dur) -> start + dur } + 4.75f

        var phase3Started = false

        while (progress.floatValue < 7.15f) {
            val frameTime = withFrameNanos { it }
            // dt is in seconds and capped at 0.05, so a 0.3 s frame gap advances progress by at
            // most 0.25 in fast mode.
            val dt = ((frameTime - startTime) / 1_000_000_000f).coerceAtMost(0.05f)
            startTime = frameTime

            val speed = if (fastMode.value && progress.floatValue < 6.05f) {
                5.0f
            } else {
                1.0f
            }
            val oldProgress = progress.floatValue
            progress.floatValue = min(
                7.15f,
                progress.floatValue + dt * speed
            )

            if (!fastMode.value) {
                for (key in hapticKeys) {
                    // A key fires when it lies in the interval from oldProgress, exclusive, to the
                    // new progress, inclusive. For example, 1.98 to 2.01 fires key 2.0 once. Keys
                    // passed while fastMode is on never fire later.
                    if (oldProgress < key && progress.floatValue >= key) {
                        haptics.perform(9)
                    }
                }
            }

            if (!phase3Started && progress.floatValue >= 6.05f) {
                phase3Started = true
                // This is the new lyric's bounding box in the previous lyric's coordinates, or
                // null if either is missing or detached.
                lyricTransition.value = lyricSupplier()?.let { newLyric ->
                    previousLyric.value?.takeIf { oldLyric ->
                        oldLyric.isAttached && newLyric.isAttached
                    }?.localBoundingBoxOf(newLyric, false)
                }
                onReveal.value()
            }

            if (phase3Started) {
                val t = Easing.fadeProgress(progress.floatValue, 6.25f, 0.65f)
                animator.snapTo(t)
            }
        }

        // Ending on exactly 1 means the animator's final value does not depend on the last eased
        // frame.
        animator.snapTo(1f)
        onFinish.value()
    }

}
