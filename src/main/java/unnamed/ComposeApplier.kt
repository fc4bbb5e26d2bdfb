package unnamed

import androidx.compose.ui.text.style.TextAlign

/** ui's TextAlign by its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
object ComposeApplier {
    @JvmStatic
    @JvmName("weightOf")
    fun weightOf(value: Int): TextAlign? = TextAlign.values()[value - 1]
}
