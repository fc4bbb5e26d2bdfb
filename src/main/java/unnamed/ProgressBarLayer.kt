package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The navigation rail's selection background: a rounded fill of [color] (a packed Color) behind the item. */
object ProgressBarLayer {
    @JvmStatic
    fun progressBar(modifier: Modifier, color: Long, cornerSize: Float, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Modifier =
        modifier.background(Color(color.toULong()), RoundedCornerShape(cornerSize.dp))
}
