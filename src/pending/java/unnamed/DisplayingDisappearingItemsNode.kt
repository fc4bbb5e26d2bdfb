/*
 * Node tied to an ItemAnimator: U0 resets the animator and clears its pending items, T0 does
 * nothing, and equality and hashing follow the animator alone.
 */
package unnamed

class DisplayingDisappearingItemsNode(
    var animator: ItemAnimator<*>
) : ey1(), CompositionLocalDrawScopeMarker2 {
    override fun T0() {}

    override fun U0() {
        this.animator.run {
            reset()
            pendingItems = null
        }
    }

    override fun onEvent(target: ActionTarget) {
        val items = animator.run { displayingItems }
        if (items.size > 0) {
            Outlines.check(items[0])
            throw NullPointerException()
        }
        // With no displaying items the event passes straight on to the target.
        target.proceed()
    }

    override fun equals(other: Any?): Boolean = (other === this) || (other is DisplayingDisappearingItemsNode && animator == other.animator)

    override fun hashCode(): Int = animator.hashCode()
    override fun toString(): String = "DisplayingDisappearingItemsNode(animator=$animator)"
}
