package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

/** ui's layout modifiers under the names the decompiled files use. */
object LayoutModifiers {
    /** Modifier.layoutId: names a child for its parent's measure policy. */
    @JvmStatic
    fun namedModifier(id: String): Modifier = Modifier.layoutId(id)
}
