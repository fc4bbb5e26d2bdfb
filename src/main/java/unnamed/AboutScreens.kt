@file:JvmName("AboutScreens")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The about pages that ExtraContentLambdas shows (its selector: 0 Log, 1 Licenses, 2 Poetry, 3 Help,
 * 4 Changelog, 5 Contributors): a title bar with a way back through the navigator the route host
 * provides, over the page's list, whose items are the first commit's list builders.
 */
@Composable
fun aboutPage(page: Int) {
    when (page) {
        1 -> AboutPage(stringResource(R.string.title_licenses), DispatchFunction1(29))
        else -> Unit
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun AboutPage(title: String, items: (Any?) -> Any?) {
    val navigator = DefaultSpecHolder.defaultSpec.current as AppContext?
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(stringResource(R.string.back), { navigator?.popBack() })
                Text(title, Modifier.padding(start = 12.dp), fontSize = 22.sp)
            }
        },
        contentWindowInsets = WindowInsets(0),
    ) { padding: PaddingValues ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = padding, content = items as LazyListScope.() -> Unit)
    }
}
