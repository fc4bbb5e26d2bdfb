package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Card

/**
 * The plugin downloads page's row (ScrollCaptures 9 hands it to the list's items): the pack at the
 * item's index in a card, with its state and its download ([onSelect]). It exists nowhere in the
 * first commit and is written from that caller.
 */
class ItemRowContent(@JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField var items: ArrayList<Any?>? = null
    @JvmField var status: State<*>? = null
    @JvmField var onSelect: Function1<Any?, Any?>? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = items!![index as Int] as CatalogEntry
        val busy = entry.provider.id in (status!!.value as OfficialProviderUiState).busyPluginIds
        val body: @Composable () -> Unit = {
            Card(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) { ProviderRow(entry, busy, { onSelect!!.invoke(it) }) }
        }
        tk.J(1593586682, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}
