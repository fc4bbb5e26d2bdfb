package unnamed

import androidx.compose.ui.text.style.TextAlign

/** compose-ui's TextAlign boxed from its value (1 left ... 5 start, 6 end), as the first commit passes it. */
object TextAlignment {
    @JvmStatic
    fun of(value: Int): Any = TextAlign.values()[value - 1]
}
