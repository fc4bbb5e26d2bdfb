/*
 * Holds an immutable snapshot of navigation history: back entries, an optional current entry,
 * forward entries, and an index. The merged list is built once on first request and then cached.
 * That merged list and the index are the only inputs to equality, hashing and the string form.
 */
package unnamed

/**
 * 用于描述当前可用的历史记录的数据。
 */

class NavigationEventHistory(
    val current: HistoryEntry? = null,
    val backHistory: List<HistoryEntry> = emptyList(),
    val forwardHistory: List<HistoryEntry> = emptyList(),
    val currentIndex: Int = -1
) {
    private var mergedHistory: List<HistoryEntry>? = null
    /**
     * 返回所有历史记录的有序列表，
     * 结果值是对 [backHistory]、[current] 和 [forwardHistory] 的串联。
     */
    fun getMergedHistory(): List<HistoryEntry> {
        if (mergedHistory == null) {
            mergedHistory = buildList {
                addAll(backHistory)
                if (current != null) add(current)
                addAll(forwardHistory)
            }
        }
        return mergedHistory!!
    }

    /**
     * The way entries are split does not matter. For example, back [A] with current B equals
     * current A with forward [B] when both have the same currentIndex.
     */
    override fun equals(other: Any?) =
        this === other ||
                (other is NavigationEventHistory &&
                        currentIndex == other.currentIndex &&
                        getMergedHistory() == other.getMergedHistory())

    override fun hashCode() = 31 * currentIndex + getMergedHistory().hashCode()

    override fun toString() =
        "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=${getMergedHistory()})"
}
