// Stand-in for miuix's overscroll node (miuix is not served).
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * miuix's overscroll node (OverscrollElement makes it): what a drag leaves unconsumed past the
 * content's edge stretches the content along its axis, slowing as the stretch grows (scaled by
 * stretchFactor); a drag back shrinks the stretch first, and a fling or the fingers' release
 * (GestureHandler 3 tells it as a TapTarget) springs it back to rest through springAnimator (AnimationRunner). The
 * nested-scroll chain itself asks the parent before each scroll and fling and after them
 * (nestedScrollChain is this node's dispatcher); with nestedScrollToParent, the parent is also
 * offered what the content leaves past its edge before the stretch takes it.
 */
class OverscrollNode(@JvmField var isVertical: Boolean, @JvmField var nestedScrollToParent: Boolean) :
    DelegatingNode(), LayoutModifierNode, NestedScrollConnection, TapTarget {
    lateinit var nestedScrollChain: NestedScrollDispatcher
    lateinit var springAnimator: SpringAnimator
    var stretchFactor = 0f

    /** The stretch in pixels along the axis; its layer reads it. */
    private val stretch = mutableFloatStateOf(0f)
    private var extent = 0
    private var nestedScroll: DelegatableNode? = null
    private var settleJob: Job? = null

    fun <T : DelegatableNode> delegateNode(node: T): T = delegate(node)

    override fun onAttach() {
        if (nestedScroll == null) nestedScroll = delegate(nestedScrollModifierNode(this, nestedScrollChain))
    }

    /** Back to rest at once (the orientation changed). */
    fun reset() {
        settleJob?.cancel()
        stretch.floatValue = 0f
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        extent = if (isVertical) placeable.height else placeable.width
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0) {
                if (isVertical) translationY = stretch.floatValue else translationX = stretch.floatValue
            }
        }
    }

    private fun along(offset: Offset) = if (isVertical) offset.y else offset.x
    private fun offsetOf(value: Float) = if (isVertical) Offset(0f, value) else Offset(value, 0f)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val current = stretch.floatValue
        val delta = along(available)
        // Only a drag back toward rest is taken here, and no further than rest.
        if (current == 0f || delta == 0f || (delta > 0f) == (current > 0f)) return Offset.Zero
        val next = if (current > 0f) maxOf(0f, current + delta) else minOf(0f, current + delta)
        stretch.floatValue = next
        return offsetOf(next - current)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val parent = if (nestedScrollToParent) nestedScrollChain.dispatchPostScroll(consumed, available, source) else Offset.Zero
        val left = along(available - parent)
        if (left == 0f || source != NestedScrollSource.UserInput) return parent
        settleJob?.cancel()
        val current = stretch.floatValue
        val resistance = if (extent > 0) (1f - abs(current) / extent).coerceAtLeast(0f) else 1f
        stretch.floatValue = current + left * stretchFactor * resistance
        return parent + offsetOf(left)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (stretch.floatValue == 0f) return Velocity.Zero
        settleJob?.cancel()
        settle(if (isVertical) available.y else available.x)
        return if (isVertical) Velocity(0f, available.y) else Velocity(available.x, 0f)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (stretch.floatValue != 0f) {
            settleJob?.cancel()
            settle(0f)
        }
        return Velocity.Zero
    }

    override fun onPressChanged(pressed: Boolean) {
        // A finger down holds the stretch where it is; the last one up lets it spring back.
        settleJob?.cancel()
        if (!pressed && stretch.floatValue != 0f && isAttached) settleJob = coroutineScope.launch { settle(0f) }
    }

    private suspend fun settle(velocity: Float) =
        AnimationRunner.animateWhile(springAnimator, stretch.floatValue, velocity, { stretch.floatValue = it }, {})
}
