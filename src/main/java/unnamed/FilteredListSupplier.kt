package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList as StateList
import kotlin.jvm.functions.Function0

class FilteredListSupplier(
    val kind: Int
) : Function0<List<LogEntry>> {
    lateinit var items: StateList<LogEntry>
    lateinit var filterValue: MutableState<*>

    override fun invoke(): List<LogEntry> {
        // For "ALL" the whole list is returned as is. Any other value keeps only entries of that
        // level, with duplicates removed.
        return if ((filterValue.value as String) != "ALL") {
            val selectedValue = filterValue.value as String
            val result = items.filter { it.level == selectedValue }
            val disposableHandle = result.distinct()
            disposableHandle
        } else {
            items
        }
    }
}
