package unnamed

import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * The main screen's navigation rail: collapsed or expanded (material3's WideNavigationRailValue).
 * The rail's toggle flips [expansion]; [SAVER] keeps it across activity recreation.
 */
class RailState {
    @JvmField
    var expansion: MutableState<WideNavigationRailValue> = mutableStateOf(WideNavigationRailValue.Collapsed)

    fun isExpanded(): Boolean = expansion.value == WideNavigationRailValue.Expanded

    companion object {
        @JvmField
        val SAVER: Saver<RailState, WideNavigationRailValue> = Saver(
            save = { it.expansion.value },
            restore = { saved -> RailState().also { it.expansion.value = saved } },
        )
    }
}
