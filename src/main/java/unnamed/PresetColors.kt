package unnamed

import androidx.compose.ui.graphics.Color

/** Fixed colours of the program's own drawing: iconFill fills its built-in vector icons, which are tinted where they show. */
object PresetColors {
    val iconFill = Color.Black
}
