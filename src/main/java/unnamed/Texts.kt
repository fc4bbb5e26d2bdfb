package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A text in the shape R8 left it (the pull-to-refresh header's status): [text] in [color] and
 * [style]; the other slots are defaulted by every caller.
 */
object Texts {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun text(text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
             composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Text(text, modifier, Color(color.toULong()), style = style ?: LocalTextStyle.current)
        }
        tk.J(-1270000011, body, composer).invoke(composer, 1)
    }
}
