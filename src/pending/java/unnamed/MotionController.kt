/*
 * Scroll position state that delegates scrolling, isScrolling and dispatchDelta to the scrollable
 * object built from AnimationFrameHolder(12). Its can-scroll answers come from two derived values
 * built from ScopedRunnerHolder(0) and ScopedRunnerHolder(1). Each of these three helpers gets
 * this controller as owner. currentValue, viewportSize and contentSize start at initial, 0 and 0,
 * and maxValue starts at Integer.MAX_VALUE.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MotionController(initial: Int) : AnimationSpec2 {
    var accumulator: Float = 0.0f
    val currentValue: ProgressFlowCheck = ProgressFlowCheck(initial)
    val viewportSize: ProgressFlowCheck = ProgressFlowCheck(0)
    val contentSize: ProgressFlowCheck = ProgressFlowCheck(0)
    val scrolledFlag: LazyValue = SpringSpecs.mutableOf(false)
    val interactionCollector: FlowCollector = ChannelSegmentFactory.createCollector()
    val maxValue: ProgressFlowCheck = ProgressFlowCheck(Integer.MAX_VALUE)
    val scrollable: ScopedVisibility = ObservableState.create(AnimationFrameHolder(12)
        .also { it.owner = this@MotionController }
    )
    val canScrollBackwardState: DerivedValue = SpringSpecs.derivedOf(ScopedRunnerHolder(0)
        .also { it.owner = this@MotionController })
    val canScrollForwardState: DerivedValue = SpringSpecs.derivedOf(ScopedRunnerHolder(1)
        .also { it.owner = this@MotionController })
    override fun scroll(f: ScrollPriority, function: Function2<*, *, *>, continuation: ContinuationImpl): Any? {
        val a2 = this.scrollable.scroll(f, function, continuation)
        // COROUTINE_SUSPENDED must be passed back unchanged so that the caller suspends; any
        // completed result is replaced by Unit.
        return if (a2 == COROUTINE_SUSPENDED) {
            a2
        } else {
            Unit
        }
    }

    override fun canScrollForward(): Boolean {
        // The derived value is cast to Boolean, so it must hold a Boolean or this throws
        // ClassCastException.
        return this.canScrollForwardState.value as Boolean
    }

    override fun isScrolling(): Boolean {
        return this.scrollable.isScrolling()
    }

    override fun canScrollBackward(): Boolean {
        return this.canScrollBackwardState.value as Boolean
    }

    override fun dispatchDelta(f: Float): Float {
        return this.scrollable.dispatchDelta(f)
    }

    companion object {
        /**
         * Saves through ConverterHolder(8) and restores with ValueConverter(16), which builds a
         * ScrollState from the saved Int.
         */
        val saver: ConfigListener = ConfigListenerFactory.create(ConverterHolder(8), ValueConverter(16))
    }
}
