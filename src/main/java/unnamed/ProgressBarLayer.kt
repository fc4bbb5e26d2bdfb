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

    /**
     * The same fill with each corner's radius (the list card's first and last rows,
     * AodSettingsKt.listItemPadding); R8's defaults mask leaves out a value the call does not pass.
     */
    @JvmStatic
    fun progressBar(
        modifier: Modifier, color: Long, topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float,
        @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Modifier = modifier.background(Color(color.toULong()), RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))
}
