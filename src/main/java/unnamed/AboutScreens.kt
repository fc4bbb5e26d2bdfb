@file:JvmName("AboutScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The about pages that ExtraContentLambdas shows (its selector: 0 Log, 1 Licenses, 2 Poetry, 3 Help,
 * 4 Changelog, 5 Contributors), each on the settings pages' scaffold (title bar with the way back,
 * over the page's list) with the first commit's list builders (Contributors: ThemeValueSelector 12 and Licenses:
 * DispatchFunction1 29, in their scaffold content ComposeContentLambda2 0 and 1; Help: ArgumentBinder 3);
 * Licenses, Changelog and Contributors under the first commit's own bars (SwitchLambda4 4, 0, 1).
 * Poetry shows its title bar over an empty page: the poem is not in the first commit.
 */
@Composable
fun aboutPage(page: Int) {
    when (page) {
        0 -> logPage()
        1 -> titledPage(4, ComposeContentLambda2(1))
        3 -> {
            // The first commit's two help lists (ArgumentBinder 3: the setup steps and lyric sources,
            // then the dynamic island's tips), one after the other; its pager (ComposeLambda2 1) stays pending.
            val navigator = DefaultSpecHolder.defaultSpec.current as AppContext
            page(stringResource(R.string.title_help)) { list: Any? ->
                for (part in 0..1) ArgumentBinder(3).also { it.receiver = navigator; it.argument = part }.invoke(list)
            }
        }
        4 -> changelogPage()
        2 -> page(stringResource(R.string.title_poetry)) { }
        else -> titledPage(1, ComposeContentLambda2(0))
    }
}

/**
 * The changelog: the published releases (UpdateChecker.loadChangelog), each as its version and
 * title over its notes; when none could be had, the changelog's empty text (SettingsScreenContent2 1).
 */
@Composable
private fun changelogPage() {
    val items = remember { mutableStateOf<List<ChangelogItem>?>(null) }
    LaunchedEffect(Unit) { items.value = runCatching { UpdateChecker.loadChangelog() }.getOrDefault(emptyList()) }
    val shown = items.value
    // The list is built anew once the releases are in.
    key(shown) { titledPage(0) { list: Any? ->
        if (shown != null && shown.isEmpty()) (list as LazyListScope).item { SettingsScreenContent2(1).invoke(this, Composer.of(currentComposer), 0) }
        (list as LazyListScope).items(shown.orEmpty()) {
            Card(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp).fillMaxWidth()) {
                Text("${it.version}  ${it.title}", Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), fontWeight = FontWeight.Bold)
                if (it.summary.isNotEmpty()) Text(it.summary, Modifier.padding(16.dp, 0.dp, 16.dp, 12.dp))
            }
        }
    } }
}

/**
 * The app's log: this process's logcat lines (LogEntryCollector), under a level filter
 * (FilteredListSupplier: "ALL" or one level letter); while it is read, the loading item (SettingsSectionContent 2);
 * with none, the "no logs" item (SettingsSectionContent 3).
 */
@Composable
private fun logPage() {
    val collector = remember { LogEntryCollector() }
    val filter = remember { mutableStateOf("ALL") }
    val loading = remember { mutableStateOf(true) }
    val context = LocalContext.current
    LaunchedEffect(collector) { collector.collect(context); loading.value = false }
    val shown = FilteredListSupplier(0).also { it.items = collector.entries; it.filterValue = filter }.invoke()
    page(stringResource(R.string.title_app_logs)) { list: Any? ->
        (list as LazyListScope).item {
            Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (level in listOf("ALL", "V", "D", "I", "W", "E")) TextButton(level, { filter.value = level })
            }
        }
        if (loading.value) list.item { SettingsSectionContent(2).invoke(this, Composer.of(currentComposer), 0) }
        else if (shown.isEmpty()) list.item { SettingsSectionContent(3).invoke(this, Composer.of(currentComposer), 0) }
        // Keyed by the first commit's log key (MultiLambda 3): the entry's id, else its index, tag, message and time.
        list.itemsIndexed(shown, key = { index, entry -> MultiLambda(3).invoke(index, entry) as String }) { _, it -> Text("${it.timestamp} ${it.level}/${it.tag}: ${it.message}", Modifier.padding(12.dp, 4.dp)) }
    }
}

/** The settings pages' scaffold with everything but the title and the list left to its defaults. */
@Composable
private fun page(title: String, items: Function1<Any?, Any?>) =
    SettingsComposables.SettingsTextField(
        title, null, null, false, null, null, null, null, null, null, items, Composer.of(currentComposer), 0, 0, 1022,
    )
