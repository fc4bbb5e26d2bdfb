package unnamed

import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker

// One class shared by several captured lambdas; `kind` selects which body runs.
// The kinds whose callers compile (2: the island touch page stores a gesture's action); the others
// are still in src/pending/java/unnamed/BranchingThunk.kt.
class BranchingThunk(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var state: Any? = null
    @JvmField
    var router: Any? = null
    @JvmField
    var altRouter: Any? = null
    @JvmField
    var context: Any? = null
    @JvmField
    var callback: Any? = null
    @JvmField
    var target: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                val source = this.router as IslandTouchHooker.Target
                val filter = this.altRouter as SourceItems
                val query = this.context as SelectionState
                val option = this.callback as SelectionOptions
                val onResult = this.target as (Any?, Any?) -> Any?
                val listHolder = this.state as MutableState<Any?>
                // The list state is refreshed first, so the read below sees the result for the new
                // query.
                UiUtils.updateListState(listHolder, source, filter, SelectionState.withOption(query, option, 0, 2))
                val listState = listHolder.value as TouchSettings
                onResult.invoke(
                    if (listState.unifiedSides)
                        UiUtils.filterResults(filter)
                    else
                        UiUtils.sourceResults(source, filter),
                    option.value
                )
                return Unit
            }
        }
        return Unit
    }
}
