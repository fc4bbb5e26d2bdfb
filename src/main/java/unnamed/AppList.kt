package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card

/**
 * The plugin page's older plugin (an installed Lyricon module) in a card: its name over its
 * description or author. It exists nowhere in the first commit; its row, ContentBlockFunction 1,
 * calls it with the module and the page's map of open rows, which it does not read.
 */
@Composable
fun AppRow(module: ModuleEntry, @Suppress("UNUSED_PARAMETER") settings: Map<*, *>) {
    Card(Modifier.padding(horizontal = 12.dp).padding(bottom = 6.dp)) {
        BasicComponent(title = module.displayName, summary = module.description ?: module.author)
    }
}
