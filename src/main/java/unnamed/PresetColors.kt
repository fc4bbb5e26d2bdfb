package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of the program's own drawing: iconFill fills its built-in vector icons, which are tinted where they show;
 * buttonBackground (packed) is LyricsUtils.ThemedCardBox's (miuix's IconButton) default background, none.
 */
object PresetColors {
    val iconFill = Color.Black
    @JvmField val buttonBackground = Color.Unspecified.value.toLong()
}
