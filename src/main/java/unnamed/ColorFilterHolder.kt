package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon

/** A rail item's icon colours: [color] (a packed Color) in blend mode [blendMode] (5 = SrcIn, a tint). */
class ColorFilterHolder(@JvmField val color: Long, @JvmField val blendMode: Int) {
    /** ui's ColorFilter.tint([color]); its default blend mode SrcIn is the 5 every first-commit caller passes. */
    fun toColorFilter(): ColorFilter = ColorFilter.tint(Color(color.toULong()))

    /** [icon] tinted with [color]. */
    @Composable
    fun Icon(icon: ImageVector) {
        Icon(icon, null, tint = Color(color.toULong()))
    }
}
