package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** R8's merged facade; the members whose callers compile hand on to foundation and ui. */
object BitmapFactory2 {
    /** A new MutableInteractionSource. */
    @JvmStatic
    fun create(): MutableInteractionSource = MutableInteractionSource()

    /** ui's Modifier.clip. */
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Clips to the bounds before an overscroll effect stretches what it draws. */
    @JvmStatic
    fun wrap(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** The back arrow (the settings pages' back label): its art is missing, so a plain solid triangle pointing left. */
    @JvmStatic
    fun backIcon(): ImageVector = back

    /** The download icon, built once by ToolbarActionContent 11 (the plugin page's bar action). */
    @JvmField
    var downloadIcon: ImageVector? = null

    /** The arrow rows' arrow (AppVersionConstants.defaultIcon): its art is missing, so a plain solid triangle pointing right. */
    @JvmStatic
    fun arrowIcon(): ImageVector = arrow

    private val arrow: ImageVector by lazy {
        ImageVector.Builder("ArrowRight", 10.dp, 16.dp, 10f, 16f)
            .addPath(addPathNodes("M1,1L9,8L1,15Z"), fill = SolidColor(Color.Black)).build()
    }

    private val back: ImageVector by lazy {
        ImageVector.Builder("Back", 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes("M16,4V20L6,12Z"), fill = SolidColor(Color.Black)).build()
    }
}
