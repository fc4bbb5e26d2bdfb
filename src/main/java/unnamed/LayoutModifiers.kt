package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

/** ui's layout modifiers under the names the decompiled files use. */
object LayoutModifiers {
    /** Modifier.layoutId: names a child for its parent's measure policy. */
    @JvmStatic
    fun namedModifier(id: String): Modifier = Modifier.layoutId(id)

    /** WindowInsets.only: [sides] as foundation numbers them (9 start, 6 end, 16 top, 32 bottom, 15 horizontal, 48 vertical). */
    @JvmStatic
    fun onlySides(insets: WindowInsets, sides: Int): WindowInsets = insets.only(
        when (sides) {
            9 -> WindowInsetsSides.Start
            6 -> WindowInsetsSides.End
            16 -> WindowInsetsSides.Top
            32 -> WindowInsetsSides.Bottom
            15 -> WindowInsetsSides.Horizontal
            else -> WindowInsetsSides.Vertical
        }
    )
}
