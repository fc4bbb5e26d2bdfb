/*
 * Auto-scrolls a lazy list once per frame while a drag session over the item keyed
 * "platform_sources" is live. Each frame turns how deep the pointer sits in an edge band into a
 * time-scaled step, clamps it to that item's extent, scrolls, and shifts the session by what was
 * consumed. The loop ends when the session is null or released, or the item is no longer visible.
 */
package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

class PlatformSourceScroller(
    private val lyrics: LazyListState,
    private val density: Float,
    private val items: List<Any?>,
    private val state: MutableState<SourceDragSession?>,
) {
    suspend fun run() {
        var previousFrameTimeMillis = withFrameNanos { frameTimeNanos: Long -> frameTimeNanos }
        // A first frame is awaited to seed the timestamp, and nothing runs if no live session
        // exists at that point.
        if (state.value?.takeUnless { it.released } == null) {
            return
        }
        while (true) {
            val ms = withFrameNanos { frameTimeNanos: Long -> frameTimeNanos }
            // Frame gap in seconds, capped at 0.032 so one stalled frame cannot cause a large
            // jump.
            val dtSeconds = ((ms - previousFrameTimeMillis) / 1_000_000_000f).coerceAtMost(0.032f)
            previousFrameTimeMillis = ms
            val session = state.value?.takeUnless { it.released } ?: return
            val info = lyrics.layoutInfo
            val platformItem = (info.visibleItemsInfo.find { (it as LazyListItemInfo).key == "platform_sources" } ?: return) as LazyListItemInfo
            val viewStart = (info.viewportStartOffset + -info.viewportStartOffset).toFloat()
            val viewEnd = (info.viewportEndOffset - info.afterContentPadding).toFloat()
            val pointerY = platformItem.offset + (session.position + 0.5f) * density
            val edge = 0.75f * density
            val top = viewStart + edge
            // scroll speed grows as the pointer gets closer to either edge
            val autoDelta = when {
                // With edge = 0.75 * density, a pointer halfway into the top band gives -0.5, then
                // times density * 5 * dt; for density 100 and dt 0.016 that is a 4-pixel step
                // upward.
                pointerY < top -> -((top - pointerY) / edge).coerceIn(0f, 1f)
                pointerY > viewEnd - edge -> ((pointerY - viewEnd + edge) / edge).coerceIn(0f, 1f)
                else -> 0f
            } * density * 5f * dtSeconds
            val minDelta = -((viewStart - platformItem.offset).coerceAtLeast(0f))
            val maxDelta = ((platformItem.offset + items.size * density) - viewEnd).coerceAtLeast(0f)
            val delta = autoDelta.coerceIn(minDelta, maxDelta)
            if (delta != 0f) {
                val consumed = (lyrics.scrollBy(delta) as Float)
                state.value?.takeUnless { it.released }?.let {
                    // Moving the position by the consumed amount keeps it on the same row after
                    // the content shifts under the pointer.
                    state.value = it.shiftPosition(consumed / density)
                }
            }
            state.value?.takeUnless { it.released } ?: return
        }
    }

}
