/*
 * A callback whose kind selects one of three jobs. Kinds 0 and 1 run once per animation frame.
 * They push the frame's new value into a scroll scope as a delta from the progress already
 * applied. Other kinds build the content for one lyric line of an island slot.
 */
package unnamed

import android.text.TextPaint
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotRuntimeConfig
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FloatAnimationLambda2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * End value for kinds 0 and 1; other kinds pass it straight to buildLineContent.
     */
    @JvmField var target: Float = 0f

    // Kinds 0 and 1: progress, scroll scope, step callback. Other kinds: probe config, paint, runtime config.
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val target = this.target
                val progress = first as Ref.FloatRef
                val easing = second as ScrollingScope
                val onStep = third as (Float) -> Unit
                val frame = p as Frame
                // Compared by magnitude, so a negative target counts as reached once the value
                // goes at least as far below zero.
                val reached = abs((frame.valueState.value as Number).toFloat()) >= abs(target)
                val state = frame.valueState
                if (reached) {
                    val next = SnapAnimations.coerceToTarget((state.value as Number).toFloat(), target)
                    SnapAnimations.consumeDelta(frame, easing, onStep, next - progress.element)
                    frame.cancelAnimation()
                    progress.element = next
                } else {
                    // Only the increment since the last frame is consumed, e.g. progress 10, frame
                    // value 14, target 30 passes 4 and leaves progress at 14.
                    SnapAnimations.consumeDelta(frame, easing, onStep, (state.value as Number).toFloat() - progress.element)
                    progress.element = (state.value as Number).toFloat()
                }
                return Unit
            }
            1 -> {
                val target = this.target
                val progress = first as Ref.FloatRef
                val easing = second as ScrollingScope
                val onStep = third as (Float) -> Unit
                val frame = p as Frame
                val limit = SnapAnimations.coerceToTarget((frame.valueState.value as Number).toFloat(), target)
                val delta = limit - progress.element
                val step = try {
                    easing.scrollBy(delta)
                } catch (e: CancellationException) {
                    frame.cancelAnimation()
                    0f
                }
                onStep.invoke(step)
                // Stops when the scope consumed more than half a unit less or more than requested,
                // or when coercion changed the frame value. For example, if 20 is asked for and 12
                // is scrolled, the animation stops and progress grows by 12.
                if (abs(delta - step) > 0.5f || limit != (frame.valueState.value as Number).toFloat()) {
                    frame.cancelAnimation()
                }
                progress.element += step
                return Unit
            }
            else -> return IslandSlotContentAssembler.buildLineContent(
                first as ProbeConfig,
                second as TextPaint,
                target,
                third as IslandSlotRuntimeConfig,
                p as IRichLyricLine
            )
        }
    }
}
