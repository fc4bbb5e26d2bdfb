// Stand-in for miuix's vertical scroll bar and its lazy-list adapter (miuix is not served).
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * miuix's scroll bar adapter over a lazy list (the first commit's ItemContentWrapper hands it to
 * the scroll bar): the list's offset, its whole length and the viewport, in px, the items taken
 * at the visible ones' average size.
 */
class ScrollSpec(@JvmField val listState: LazyListState) {
    private fun itemSize(): Double {
        val info = listState.layoutInfo
        val items = info.visibleItemsInfo
        return if (items.isEmpty()) 0.0 else items.sumOf { it.size }.toDouble() / items.size + info.mainAxisItemSpacing
    }

    fun currentOffset(): Double = listState.firstVisibleItemIndex * itemSize() + listState.firstVisibleItemScrollOffset

    fun contentSize(): Double = listState.layoutInfo.totalItemsCount * itemSize()

    fun viewportSize(): Double = (listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset).toDouble()
}

/**
 * miuix's vertical scroll bar (HyperLyricUtil.LyricProgressBar): while the list is longer than its
 * viewport, a 4 dp track inside [trackPadding] with a thumb as long as the viewport's share of the
 * list, at the list's offset; no colours give the theme's.
 */
@Composable
fun VerticalScrollBar(adapter: ScrollSpec, modifier: Modifier, trackPadding: PaddingValues?, colors: ScrollBarColors?) {
    val thumb = if (colors != null) Color(colors.thumbColor.toULong()) else MiuixTheme.colorScheme.onSurfaceSecondary.copy(alpha = 0.5f)
    Canvas(modifier.fillMaxHeight().padding(trackPadding ?: PaddingValues()).width(4.dp)) {
        val content = adapter.contentSize()
        val viewport = adapter.viewportSize()
        if (viewport > 0 && content > viewport) {
            val radius = CornerRadius(size.width / 2)
            if (colors != null) drawRoundRect(Color(colors.trackColor.toULong()), cornerRadius = radius)
            val length = (size.height * viewport / content).toFloat().coerceAtLeast(size.width * 4)
            val top = ((size.height - length) * (adapter.currentOffset() / (content - viewport)).coerceIn(0.0, 1.0)).toFloat()
            drawRoundRect(thumb, Offset(0f, top), Size(size.width, length), radius)
        }
    }
}
