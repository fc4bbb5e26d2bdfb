@file:JvmName("SelectableChip")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A box holding the rail item's icon. */
@Composable
fun render(modifier: Modifier, content: @Composable () -> Any?) {
    Box(modifier) { content() }
}
