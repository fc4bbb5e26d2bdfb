/*
 * Tracks one drag of a source within a list order. Each shiftPosition call returns a copy with the
 * fractional position moved and the target slot updated, and a released session no longer changes.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.online.model.Source

data class SourceDragSession(
    val originalOrder: List<Source>,
    @JvmField val source: Source,
    @JvmField val position: Float,
    @JvmField val targetIndex: Int,
    @JvmField val released: Boolean,
    /** Reset to 0 when the drag is released (finishDrag); nothing reads it. */
    val offsetY: Float = 0f,
) {
    init {
        // Together these checks mean originalOrder is never empty, so lastIndex is at least 0 and
        // the coerceIn range below is valid.
        require(source in originalOrder)
        require(originalOrder.distinct().size == originalOrder.size)
    }
    
    fun shiftPosition(delta: Float): SourceDragSession {
        if (released) {
            return this
        }
        // A NaN or infinite delta leaves the session unchanged.
        if (!delta.isFinite()) {
            return this
        }
        
        val maxPosition = originalOrder.lastIndex.toFloat()
        // Example: position 1.0, target 1 and delta 0.7 give 1.7. Since 1.7 > 1.58, the target
        // moves to 2. Then 1.7 is neither above 2.58 nor below 1.42, so the target stays at 2.
        var targetIdx = position.plus(delta).coerceIn(0f, maxPosition)
        var targetVal = this.targetIndex
        
        // The target slot only moves once the position passes a neighbour by more than 0.58.
        val lastIdx = originalOrder.lastIndex
        while (true) {
            if (targetVal >= lastIdx) break
            if (!(targetIdx > targetVal + 0.58f)) break
            targetVal += 1
        }
        
        while (true) {
            if (targetVal <= 0) break
            if (!(targetIdx < targetVal - 0.58f)) break
            targetVal -= 1
        }
        
        return copy(
            position = targetIdx,
            targetIndex = targetVal
        )
    }
}
