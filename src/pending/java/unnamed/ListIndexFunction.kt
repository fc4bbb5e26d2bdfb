/*
 * Serves one of two roles picked by kind. Kind 0 maps an item to its index, and any other kind
 * scrolls to a given index through a launched coroutine.
 */
package unnamed

import kotlinx.coroutines.launch

class ListIndexFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    lateinit var state: DynamicStateNode

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val itemProvider = state.provider() as LazyItemProvider
                // This is a linear search: the first item equal to value wins, and -1 is returned
                // if none matches.
                val count = itemProvider.getCount()
                (0 until count).firstOrNull { itemProvider.getItem(it) == value } ?: -1
            }
            else -> {
                // Throws ClassCastException if value is not an Int.
                val index = value as Int
                val itemProvider = state.provider() as LazyItemProvider
                if (index < 0 || index >= itemProvider.getCount()) {
                    Logger.log("Can't scroll to index $index, it is out of bounds [0, ${itemProvider.getCount()})")
                }
                val node = state
                node.scope().launch(block = ImageSaveCoroutine(node, index, null, 1))
                // Returns true right after launching, before the coroutine has run.
                true
            }
        }
    }
}
