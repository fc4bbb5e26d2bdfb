package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon

/** A rail item's icon colours: [color] (a packed Color) in blend mode [blendMode] (5 = SrcIn, a tint). */
class ColorFilterHolder(@JvmField val color: Long, @JvmField val blendMode: Int) {
    /** [icon] tinted with [color]. */
    @Composable
    fun Icon(icon: ImageVector) {
        Icon(icon, null, tint = Color(color.toULong()))
    }
}
