/*
 * Scrolls a list or grid to a row and a column offset. animateToItem runs bounded scroll
 * animations toward the row in a loop. It hands each ScrollStepBlock shared Ref holders for the
 * loop flag, the step count and the animation state. An ItemFoundException, thrown here when the
 * row is already visible, switches to one final animation to the exact distance, followed by a
 * snap to the row.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max

object ScrollAnimator2 {
  suspend fun animateToItem(
    vg: ScrollCalculator,
    rowIndex: Int,
    columnIndex: Int,
    itemSpacing: Int,
    density: ld0) {
      // The index is compared as a float, and a negative one goes to Logger3.fail.
      if (!(0f <= rowIndex)) Logger3.fail("Index should be non-negative")
      try {
        val maxDistance = density.D(2500f)
        val distanceToFullSpeedScroll = density.D(1500f)
        val minVelocity = density.D(50f)
        val loop = Ref.BooleanRef()
        loop.element = true
        val animation = Ref.ObjectRef<ScrollAnimState>()
        animation.element = AnimStates.initial(30, 0f, 0f)
        if (isItemVisible(vg, rowIndex)) {
          throw ItemFoundException(vg.distanceTo(rowIndex), animation.element)
        }
        // Direction is set once from the first visible index and kept for all steps.
        val forward = rowIndex > vg.firstVisibleItemIndex()
        val loops = Ref.IntRef()
        loops.element = 1
        while (loop.element) {
          val itemCount = when (vg.kind) {
            0 -> (vg.layoutState as ListLayoutState).layoutInfo().totalItemsCount
            else -> (vg.layoutState as GridLayoutState).itemCount()
          }
          // An empty list or grid ends the loop without taking the catch path, so no snap happens.
          if (itemCount <= 0) break
          val expectedDistance = vg.distanceTo(rowIndex) + columnIndex
          // Limit each step to maxDistance, but never move less than minVelocity
          val target = if (abs(expectedDistance) < maxDistance) {
            // Example: an expected distance of -30 with a minimum of 50, going forward, gives a
            // step of 50. An expected -3000 with maxDistance 2500, going backward, gives -2500.
            val distance = max(abs(expectedDistance.toFloat()), minVelocity)
            if (forward) distance else -distance
          } else {
            if (forward) maxDistance else -maxDistance
          }
          val previous = animation.element
          animation.element = AnimStates.copy(previous, 0f, 0f, 30)
          val previousValue = Ref.FloatRef()
          val current = animation.element
          // sequential is true when the copied state still has a nonzero velocity.
          val sequential = (animation.element.velocity() as Number).toFloat() != 0f
          val step = ScrollStepBlock().apply {
            state = vg
            index = rowIndex
            targetDistance = target
            this.previousValue = previousValue
            this.loop = loop
            this.forward = forward
            boundDistance = distanceToFullSpeedScroll
            this.loops = loops
            this.itemSpacing = itemSpacing
            this.columnIndex = columnIndex
            this.animation = animation
          }
          current.animateScroll(target, sequentialAnimation = sequential, block = step)
          loops.element++
        }
      } catch (found: ItemFoundException) {
        val finalAnimation = AnimStates.copy(found.previousAnimation, 0f, 0f, 30)
        // The final target is the found distance plus columnIndex; for example, 120 plus 8 gives
        // 128.
        val target = (found.distance + columnIndex).toFloat()
        val previousValue = Ref.FloatRef()
        val sequential = (finalAnimation.velocity() as Number).toFloat() != 0f
        val finish = ScrollFinishBlock(1).apply {
          this.target = target
          this.previousValue = previousValue
          state = vg
        }
        finalAnimation.animateScroll(target, sequentialAnimation = sequential, block = finish)
        vg.snapToItem(rowIndex, columnIndex)
      }
  }

  fun isItemVisible(vg: ScrollCalculator, rowIndex: Int): Boolean {
    val first = vg.firstVisibleItemIndex()
    // Both ends are inclusive: first <= rowIndex <= last.
    return rowIndex <= vg.lastVisibleItemIndex() && first <= rowIndex   }

  /**
   * Forward: true once the first visible row is past rowIndex, or equals it with its offset past
   * columnIndex. Backward mirrors this with less-than.
   */
  fun isBeyond(forward: Boolean, vg: ScrollCalculator, rowIndex: Int, columnIndex: Int): Boolean
          =  if  (forward) (  vg.firstVisibleItemIndex() > rowIndex ||  (vg.firstVisibleItemIndex() == rowIndex  &&  vg.firstVisibleItemOffset()   > columnIndex))
             else           ( vg.firstVisibleItemIndex() < rowIndex ||  (vg.firstVisibleItemIndex() == rowIndex  &&  vg.firstVisibleItemOffset()   < columnIndex))
}
