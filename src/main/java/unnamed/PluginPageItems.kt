package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle

// The rows of the plugin page's list (SourcesSettingsBuilder 0), which the first commit constructs
// by these names and kinds.

/**
 * An official plugin's row: the first commit's ProviderStatusItem for the entry at the item's
 * index, switched through [onSelect], opened for its actions (update, repair, apply now, remove:
 * [sourceOne] to [sourceFour]) while [settings] marks it open.
 */
class OfficialSourceItem : Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField var state: OfficialProviderUiState? = null
    @JvmField var settings: SnapshotStateMap<Any?, Any?>? = null
    @JvmField var onSelect: Any? = null
    @JvmField var sourceOne: Any? = null
    @JvmField var sourceTwo: Any? = null
    @JvmField var sourceThree: Any? = null
    @JvmField var sourceFour: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val state = state!!
        val entry = state.items[index as Int]
        val id = entry.provider.id
        val item = ProviderStatusItem().also {
            it.state = entry
            it.downloading = id in state.busyPluginIds
            it.onClick = onSelect as Function2<Any?, Any?, Unit>
            it.settings = settings
            it.providerId = id
            it.selected = settings!![id] == true
            it.installedVersion = entry.installedVersionName
            it.onItemClick = sourceOne as Function1<Any?, Unit>
            it.onItemLongClick = sourceTwo as Function1<Any?, Unit>
            it.onInfoClick = sourceThree as Function1<Any?, Unit>
            it.onMoreClick = sourceFour as Function1<Any?, Unit>
        }
        val body: @Composable () -> Unit = {
            Card(Modifier.padding(horizontal = 12.dp).padding(bottom = 6.dp)) {
                Row { item.invoke(this, Composer.of(currentComposer), 0) }
            }
        }
        tk.J(1048472230, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/** Kind 0: the older plugins' note, [text] in a card. */
class HeaderTextItem(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var text: String? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Card(Modifier.padding(horizontal = 12.dp).padding(bottom = 6.dp)) { BasicComponent(title = text) }
        }
        tk.J(-475978254, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/** Kind 11: the title of one category of older plugins. */
class ModuleHeaderItem(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var catalog: ProviderGroup? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { SmallTitle(catalog!!.title) }
        tk.J(-1018704576, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/** The older plugin at the item's index in its category: the first commit's ContentBlockFunction 1, under the name the list calls. */
typealias ModuleRowItem = ContentBlockFunction
