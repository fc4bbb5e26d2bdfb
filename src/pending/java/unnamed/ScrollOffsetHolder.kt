/*
 * Holds the state of an anchored drag: offset and velocity as float states, lazily derived
 * current, target and settled values, and the anchor set. Every field is lateinit and must be
 * assigned before use. An unset offset is NaN, which clampedOffset treats as 0. With anchors 0 and
 * 100, a delta of 30 gives 30, while offset 90 plus 30 clamps to 100.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class ScrollOffsetHolder {

    lateinit var config: DragConfig
    lateinit var dragMutex: DragMutex
    lateinit var current: LazyValue
    lateinit var target: LazyValue
    lateinit var closest: DerivedValue
    lateinit var offset: MutableFloatState
    lateinit var velocity: MutableFloatState
    lateinit var settled: LazyValue
    lateinit var anchorsState: LazyValue
    lateinit var dragSession: DragSession

    fun anchors() = anchorsState.value as Measurable

    // Current offset (0 when not yet set) plus delta, kept between the smallest and largest anchor.
    fun clampedOffset(delta: Float): Float =
        ((if (offset.getFloatValue().isNaN()) 0.0f else offset.getFloatValue()) + delta).coerceIn(
            (anchors() as FloatArrayHolder).values.minOrNull() ?: Float.NaN,
            (anchors() as FloatArrayHolder).values.maxOrNull() ?: Float.NaN
        )

    fun requireOffset(): Float = offset.run {
        // NaN marks an offset not yet set, so reading it here is reported through
        // StateErrors.raise instead of returning NaN.
        if (getFloatValue().isNaN()) StateErrors.raise(
            "The offset was read before being initialized. Did you access" +
                    " the offset in a phase before layout, like effects or composition?"
        )
        getFloatValue()
    }

    fun setCurrent(value: Any?) {
        current.value = value
    }

    companion object {
        @JvmStatic
        suspend fun coroutineScope(
            scrollOffsetHolder: ScrollOffsetHolder,
            block: suspend (Any?, Any?) -> Unit
        ) {
            // Runs block while holding dragMutex at DragPriority.Default, inside a new coroutine
            // scope.
            coroutineScope(
                LockedBlock(
                    DragPriority.Default,
                    scrollOffsetHolder.dragMutex,
                    DragBlock(scrollOffsetHolder, block, null, 0),
                    null
                )
            )
        }
    }
}
