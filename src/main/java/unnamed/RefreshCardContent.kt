package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Text

/** The plugin pages' floating refresh card's content (cb0.j and cb0.h in the first commit): its word. */
object RefreshCardContent {
    @JvmField
    val j: @Composable ColumnScope.() -> Unit = { Text(stringResource(R.string.title_one_tap_refresh), Modifier.padding(16.dp)) }

    @JvmField
    val h: @Composable ColumnScope.() -> Unit = j
}
