/*
 * Draws content inside a Box with modifier in a restart group, then stores an update block holding
 * the same modifier, content and change flags; when endRestartGroup returns null nothing is
 * stored.
 */
@file:JvmName("SelectableChip")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A box holding the rail item's icon. Its restart is the first commit's ComposableFunctionAdapter 3. */
@Suppress("UNCHECKED_CAST")
fun render(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1946227623)
    val box: @Composable () -> Unit = { Box(modifier) { (content as @Composable () -> Any?)() } }
    tk.J(-1946227622, box, composer).invoke(composer, 1)
    composer.endRestartGroup()?.updateBlock = ComposableFunctionAdapter(3).also {
        it.content = modifier
        // content must be a ComposableLambda here, or this cast throws.
        it.theme = content as androidx.compose.runtime.internal.ComposableLambda
        it.changedBits = changed
    }
}
