package unnamed

import androidx.compose.ui.graphics.Color

/** A selected entry's icon colour (ComposeAction's bar item), packed: the theme's primary blue. */
object ColorValues {
    @JvmField
    val activeColor: Long = Color(0xFF3482FF).value.toLong()
}
