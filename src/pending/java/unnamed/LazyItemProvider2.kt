/*
 * Supplies a lazy list: the count comes from the sheet content's state, keys come from the slot
 * table, and each item renders inside a pinnable wrapper tied to the list's pinned items.
 */
package unnamed

import androidx.compose.runtime.Composable

class LazyItemProvider2(
    private val owner: LazyListState,
    private val sheetContent: SheetContent,
    private val slots: SlotTable2 ) :
    LazyItemProvider {

    override val count: Int
        get() = sheetContent.state.itemCount

    override fun getItem(index: Int): Any? {
        val d = slots.keys
        // Cached keys start at startIndex; an index outside that window, or a null cached key,
        // falls back to the sheet content.
        val i = index - slots.startIndex
        return (if (i in d.indices) d[i] else null)
            ?: sheetContent.itemAt(index)
    }

    override fun indexOf(item: Any?): Int = slots.indexOf(item)

    @Composable
    override fun renderItem(index: Int, item: Any?) {
        AlertDialog.pinnableItem(
            item = item,
            index = index,
            owner = owner.pinnedItems,
        ) {
            sheetContent.itemContent(index)
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is LazyItemProvider2 && sheetContent == other.sheetContent

    override fun hashCode(): Int = sheetContent.hashCode()
}
