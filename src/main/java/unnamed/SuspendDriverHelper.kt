package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The dropdown's arrow at the end of its row (PlayerControlsContent), centred, in [color]. */
object SuspendDriverHelper {
    @JvmStatic
    @Composable
    fun draw(scope: ColumnScope, color: Long) {
        Box(scope.alignInColumn(Modifier.padding(start = 8.dp).size(6.dp, 14.dp)).background(Color(color.toULong())))
    }
}
