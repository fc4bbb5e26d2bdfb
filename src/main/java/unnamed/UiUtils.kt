package unnamed

import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker

/** The island touch page's store steps (BranchingThunk 2); the module reads the same keys. */
object UiUtils {
    /** The key [side]'s [gesture] action is stored under, as a SelectionOptions value. */
    @JvmStatic
    fun sourceResults(side: IslandTouchHooker.Target, gesture: SourceItems): String =
        "hook_island_touch_${side.name.lowercase()}_${gesture.name.lowercase()}_action"

    /** With the same gestures on both sides, the left side's settings serve the right side too. */
    @JvmStatic
    fun filterResults(gesture: SourceItems): String = sourceResults(IslandTouchHooker.Target.LEFT, gesture)

    /** Puts [state] as [side]'s [gesture] action into the TouchSettings [holder] holds (the left side's with unified sides). */
    @JvmStatic
    fun updateListState(holder: MutableState<Any?>, side: IslandTouchHooker.Target, gesture: SourceItems, state: SelectionState) {
        val settings = holder.value as TouchSettings
        val left = settings.unifiedSides || side == IslandTouchHooker.Target.LEFT
        @Suppress("UNCHECKED_CAST")
        val actions = ((if (left) settings.leftActions else settings.rightActions) as Map<SourceItems, SelectionState>?).orEmpty() + (gesture to state)
        holder.value = if (left) settings.copy(leftActions = actions) else settings.copy(rightActions = actions)
    }
}
