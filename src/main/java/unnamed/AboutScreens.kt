@file:JvmName("AboutScreens")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Card

/**
 * The about pages that ExtraContentLambdas shows (its selector: 0 Log, 1 Licenses, 2 Poetry, 3 Help,
 * 4 Changelog, 5 Contributors), each on the settings pages' scaffold (title bar with the way back,
 * over the page's list) with the first commit's list builders. Log, Poetry, Changelog and
 * Contributors have no body here: their list builders' data (the log page, the poem, the
 * changelog's source, the contributor lists) is not in the first commit, so they show nothing.
 */
@Composable
fun aboutPage(page: Int) {
    when (page) {
        1 -> page(stringResource(R.string.title_licenses), DispatchFunction1(29))
        3 -> page(stringResource(R.string.title_help)) { list: Any? ->
            // Each help section: its title, then a card with its text (ScreenContentRenderer 16-23).
            for (section in 16..22 step 2) {
                (list as LazyListScope).item { ScreenContentRenderer(section).invoke(this, Composer.of(currentComposer), 0) }
                list.item {
                    Card(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp).fillMaxWidth()) {
                        ScreenContentRenderer(section + 1).invoke(this, Composer.of(currentComposer), 0)
                    }
                }
            }
        }
        else -> Unit
    }
}

/** The settings pages' scaffold with everything but the title and the list left to its defaults. */
@Composable
private fun page(title: String, items: Function1<Any?, Any?>) =
    SettingsComposables.SettingsTextField(
        title, null, null, false, null, null, null, null, null, null, items, Composer.of(currentComposer), 0, 0, 1022,
    )
