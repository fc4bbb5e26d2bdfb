package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Text

/**
 * The plugin pages' floating refresh card's content (cb0.j and cb0.h in the first commit): the first
 * commit's twin bodies LambdaDispatcher 18 and 25, the refresh icon described by
 * R.string.title_one_tap_refresh (that string's one first-commit use), in the card's column. The
 * icon's art is missing (SpringSpecs.refreshIcon is a plain circle), so its word shows under it.
 */
object RefreshCardContent {
    @JvmField
    val j: @Composable ColumnScope.() -> Unit = { LambdaDispatcher(18).invoke(Composer.of(currentComposer), 0); Text(stringResource(R.string.title_one_tap_refresh)) }

    @JvmField
    val h: @Composable ColumnScope.() -> Unit = { LambdaDispatcher(25).invoke(Composer.of(currentComposer), 0); Text(stringResource(R.string.title_one_tap_refresh)) }
}
