package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** material3's Icon for a painter, its tint a packed Color (ComposeAction's resource icon). */
object IconViews {
    @JvmStatic
    @Composable
    fun painterIcon(painter: Painter, description: String?, modifier: Modifier, tint: Long) =
        androidx.compose.material3.Icon(painter, description, modifier, Color(tint.toULong()))
}
