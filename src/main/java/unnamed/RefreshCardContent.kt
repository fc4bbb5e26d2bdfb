package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The plugin pages' floating refresh card's content (cb0.j and cb0.h in the first commit): the first
 * commit's twin bodies LambdaDispatcher 18 and 25, the refresh icon described by
 * R.string.title_one_tap_refresh (that string's one first-commit use), in the card's column.
 */
object RefreshCardContent {
    @JvmField
    val j: @Composable ColumnScope.() -> Unit = { LambdaDispatcher(18).invoke(Composer.of(currentComposer), 0) }

    @JvmField
    val h: @Composable ColumnScope.() -> Unit = { LambdaDispatcher(25).invoke(Composer.of(currentComposer), 0) }
}
