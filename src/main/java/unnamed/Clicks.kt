package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** foundation's clickable under the name the main screen uses. */
object Clicks {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
