/*
 * Flings along the owner's orientation, using the matching component of sizeOffset as the
 * velocity. It stores the fling's result into totalOffsetRef through OffsetMath.copy on that same
 * axis.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref

public class HorizontalFlingSettle(public val sharedOwner: AnimationSpec2, public val totalOffsetRef: Ref.LongRef, public val sizeOffset: Long) : suspend (s43) -> Unit {

    public override suspend fun invoke(animScope: s43) {

        val flingContext = FlingContext(1)
        flingContext.owner = sharedOwner
        flingContext.scope = animScope

        VarHandle.storeStoreFence()
        val behavior = sharedOwner.flingBehavior
        val currentOffset = totalOffsetRef.element
        // Horizontal takes the x component of sizeOffset; any other orientation takes the y
        // component.
        val velocity = if (sharedOwner.orientation == mg2.Horizontal) {
            OffsetMath.getX(sizeOffset)
        } else {
            OffsetMath.getY(sizeOffset)
        }

        // reverseIfNeeded is applied before the fling and again to its result, so the stored value
        // returns to the caller's direction.
        val consumedVelocity = behavior.fling(flingContext, sharedOwner.reverseIfNeeded(velocity))
        val remainingVelocity = sharedOwner.reverseIfNeeded((consumedVelocity as Number).toFloat())
        // Horizontal puts the result in copy's x slot; any other orientation puts it in the y
        // slot.
        totalOffsetRef.element = when (sharedOwner.orientation) {
            mg2.Horizontal -> {
                OffsetMath.copy(currentOffset, remainingVelocity, 0.0f, 2)
            }
            else -> {
                OffsetMath.copy(currentOffset, 0.0f, remainingVelocity, 1)
            }
        }
    }
}
