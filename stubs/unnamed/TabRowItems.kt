// Stand-in for miuix's tab row pieces (miuix is not served).
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Text

// miuix's tab row pieces that the first commit's ItemsRowContent and SelectableItemRow use and no
// first-commit file holds; ComponentBase.render and selectableItem hand on to the two composables.

/** The tab item's style, which the first commit's SelectableItemRow hands on and no line reads. */
interface TabItemStyle

/** The tab row's colours (the first commit's names): the row's background and the selected tab's indicator. */
class ShapeSet(@JvmField val containerShape: Long, @JvmField val indicatorShape: Long) : TabItemStyle

/** The tabs' text colours, selected and not. */
class ColorSet(@JvmField val selectedColor: Long, @JvmField val unselectedColor: Long)

/** A tab's click (SelectableItemRow): the tab row's current select callback gets the tab's index. */
class ComponentStateDelegate : () -> Unit {
    @JvmField var index = 0
    @JvmField var state: MutableState<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state!!.value as (Int) -> Unit).invoke(index)
    }
}

/** The tab row's list (ItemsRowContent's LazyRow content, kind 1): one SelectableItemRow per tab. */
class LazyItemsLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var items: List<*>? = null
    @JvmField var itemCount = 0
    @JvmField var animationSpec: MutableState<*>? = null
    @JvmField var tabConfig: TabRowConfig? = null
    @JvmField var scrollState: ShapeSet? = null
    @JvmField var layoutInfo: ColorSet? = null

    override fun invoke(scope: Any?): Any? {
        val row = SelectableItemRow().also {
            it.colors = scrollState; it.size = tabConfig; it.shape = layoutInfo; it.items = items
            it.key = animationSpec; it.selectedIndex = itemCount
        }
        LazyLists.items(scope as LazyListScope, items!!.size, null, LazyLists.itemContent(-1938546107, true, row))
        return Unit
    }
}

/** The list's scroll in px (ItemsRowContent's derived state, kind 1): whole tabs before the first visible one, then its offset. */
class ConfigInternal(@JvmField val kind: Int) : () -> Any? {
    @JvmField var config: TabRowConfig? = null
    @JvmField var minPx = 0f
    @JvmField var itemPx = 0f

    override fun invoke(): Any? {
        val state = config!!.listState!!
        return state.firstVisibleItemIndex * (minPx + itemPx) + state.firstVisibleItemScrollOffset
    }
}

/**
 * ItemsRowContent's measure effect: scrolls the selected tab to the row's middle, as far as the
 * list goes (at once the first time), then notes it as the last index placed.
 */
class ItemMeasureLambda(
    private val fullWidth: Float, private val config: TabRowConfig, private val density: Density, private val index: Int,
    private val lastIndex: MutableIntState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = config.listState!!
        val offset = -DrawScopes.toPx(density, (fullWidth - config.tabWidth) / 2).roundToInt()
        if (lastIndex.intValue < 0) state.scrollToItem(index, offset) else state.animateScrollToItem(index, offset)
        lastIndex.intValue = index
    }
}

/** The tab row (ComponentBase.render): the first commit's ItemsRowContent in a box as wide as the row and [height] dp high. */
@Composable
fun TabRowBody(
    items: List<*>, selectedIndex: Int, onSelect: Function1<Int, Unit>, modifier: Modifier, colors: ShapeSet,
    minWidth: Float, maxWidth: Float, height: Float, cornerRadius: Float, spacing: Float, contentColors: ColorSet,
) {
    val onSelectState = rememberUpdatedState(onSelect) as MutableState<*>
    val content = ItemsRowContent().also {
        it.items = items; it.itemSpacing = minWidth; it.maxItemSpacing = maxWidth; it.minItemSpacing = cornerRadius
        it.itemSize = spacing; it.itemCount = selectedIndex; it.scrollState = colors; it.scrollOffset = cornerRadius
        it.layoutInfo = contentColors; it.animationSpec = onSelectState
    }
    BoxWithConstraints(modifier.fillMaxWidth().height(height.dp)) { content.invoke(this, Composer.of(currentComposer), 0) }
}

/** A tab (ComponentBase.selectableItem): its text in [color], [width] dp wide; a tap selects it. */
@Composable
fun TabItem(text: String, selected: Boolean, onClick: () -> Unit, width: Float, color: Long) {
    Box(
        Modifier.width(width.dp).fillMaxHeight().selectable(selected, role = Role.Tab, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color(color.toULong()), maxLines = 1)
    }
}
