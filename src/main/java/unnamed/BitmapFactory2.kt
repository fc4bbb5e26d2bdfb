package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** R8's merged facade; the members whose callers compile hand on to foundation and ui. */
object BitmapFactory2 {
    /** Clips to the bounds before an overscroll effect stretches what it draws. */
    @JvmStatic
    fun wrap(modifier: Modifier): Modifier = modifier.clipToBounds()
}
