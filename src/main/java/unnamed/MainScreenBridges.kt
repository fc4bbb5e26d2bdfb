@file:JvmName("MainScreenBridges")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * foundation's HorizontalPager as the main screen's pages use it, under a JVM name Java can call:
 * the pages beyond the viewport kept composed and the screen's overscroll effect; each page is
 * handed to pageContent as (PagerScope, page, composer, changed).
 */
@Composable
@JvmName("horizontalPager")
fun mainPagerBridge(
    state: PagerState,
    modifier: Modifier,
    beyondViewportPageCount: Int,
    overscrollEffect: OverscrollEffect?,
    pageContent: Function4<Any?, Any?, Any?, Any?, Any?>,
) = HorizontalPager(state, modifier, beyondViewportPageCount = beyondViewportPageCount, overscrollEffect = overscrollEffect) { page ->
    pageContent.invoke(this, page, currentComposer, 0)
}

/** material3's VerticalDivider in the given colour. */
@Composable
@JvmName("verticalDivider")
fun verticalDividerBridge(color: Color) = VerticalDivider(color = color)
