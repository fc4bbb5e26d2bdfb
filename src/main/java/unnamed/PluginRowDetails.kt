@file:JvmName("PluginRowDetails")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * AnimRateContent 3, an official plugin row's detail section (ProviderStatusItem, shown while the
 * row is opened): its subtitle and the plugin's actions, each handed the row's state: the update
 * when the catalog offers a newer release (onItemClick), the download again when it needs repair
 * (onItemLongClick), applying it now (onInfoClick) and its removal (onMoreClick); none while it is
 * downloading.
 */
fun render(content: AnimRateContent, composer: Composer) {
    val body: @Composable () -> Unit = { Details(content, content.state!!, !content.downloading) }
    // Changed bit 1 set: the body runs each time, as its captured values may have changed.
    tk.J(1843902954, body, composer).invoke(composer, 1)
}

@Composable
private fun Details(content: AnimRateContent, state: CatalogEntry, enabled: Boolean) {
    Column(Modifier.padding(horizontal = 12.dp)) {
        content.subtitle?.let { Text(it, Modifier.padding(horizontal = 4.dp)) }
        Row {
            if (state.hasUpdate()) TextButton(stringResource(R.string.provider_action_update), { content.onItemClick!!.invoke(state) }, enabled = enabled)
            if (state.needsRepair) TextButton(stringResource(R.string.provider_action_download), { content.onItemLongClick!!.invoke(state) }, enabled = enabled)
            TextButton(stringResource(R.string.title_one_tap_refresh), { content.onInfoClick!!.invoke(state) }, enabled = enabled)
            TextButton(stringResource(R.string.delete), { content.onMoreClick!!.invoke(state) }, enabled = enabled)
        }
    }
}
