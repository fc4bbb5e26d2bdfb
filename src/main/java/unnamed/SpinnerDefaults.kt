package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** foundation's RoundedCornerShape of a corner size in dp. */
object SpinnerDefaults {
    @JvmStatic
    fun createDp(cornerSize: Float): Shape = RoundedCornerShape(cornerSize.dp)
}
