/*
 * Waits for a change of the given pointer and turns what happens into a drag, up or cancel
 * outcome.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * 等待指针变化：得到变化且起点已指定时视为拖动，
 * 否则根据当前首个指针是否抬起返回抬起或取消。
 */
private suspend fun LyricsFetcher.tapTimeout(
    pointerId: Long,
    startRef: Ref.LongRef
): GestureOutcome {
    val action = ActionHandler(28)
    action.captured = startRef
    val change = CoroutineRetry.awaitChange(this, pointerId, action)
    // 9205357640488583168L 表示未指定的位置
    if (change != null && (startRef.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        return GestureOutcome.Drag
    }
    // This is reached when no change arrived or the start position is unspecified. first() reads
    // the first change of the current event, whichever pointer it belongs to.
    val p = this.pointerNode.currentEvent.changes.first()
    if (changedToUp(p)) {
        p.consume()
        return GestureOutcome.Up
    }
    return GestureOutcome.Cancel
}
