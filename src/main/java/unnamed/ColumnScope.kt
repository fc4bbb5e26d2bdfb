package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The row scope of a miuix component's end actions in the form R8 left it (PlayerControlsContent):
 * alignInColumn centres a child vertically, fillInColumn gives it weight 1 with the given fill.
 */
class ColumnScope(private val scope: RowScope) {
    fun alignInColumn(modifier: Modifier): Modifier = with(scope) { modifier.align(Alignment.CenterVertically) }

    fun fillInColumn(modifier: Modifier, fill: Boolean): Modifier = with(scope) { modifier.weight(1f, fill) }
}
