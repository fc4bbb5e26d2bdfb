package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clipToBounds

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
}
