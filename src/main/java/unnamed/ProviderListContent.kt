package unnamed

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The plugin pages' lists, the scaffold content of ProviderScreens' bodies (their first-commit
 * calls name it LoadStateCoroutine 0 and ContentLambda 1, names that hold other classes here).
 * Kind 0, the downloads page (AddProviderContent): the catalog's packs not installed, each with its
 * download ([addAction]), or the catalog's status line (ProviderCatalogContent) while loading, after
 * a failure or when nothing is left to add.
 */
class ProviderListContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var blurState: BackdropSupport.Backdrop? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var context: Context? = null
    @JvmField var providerFlow: MutableStateFlow<Any?>? = null
    @JvmField var lyricState: LazyListState? = null
    @JvmField var border: ScrollBehavior? = null
    @JvmField var toggleState: MutableState<Boolean>? = null
    @JvmField var providerState: State<Any?>? = null
    @JvmField var errorTexts: ProviderErrorTexts? = null
    @JvmField var unknownLabel: String? = null
    @JvmField var addAction: Function1<Any?, Any?>? = null

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { AddList(padding as PaddingValues) }
        tk.J(-503712806, body, composer as Composer).invoke(composer, 0)
        return Unit
    }

    @Composable
    private fun AddList(padding: PaddingValues) {
        val providers = providerState!!.value as OfficialProviderUiState
        val shown = providers.items.filter { !it.isInstalled() }
        LazyColumn(ComposableSingletons.scrollModifier(true, border!!), lyricState!!, contentPadding = padding) {
            if (providers.isLoading || providers.error != null || shown.isEmpty()) {
                item { CatalogStatus(this) }
            } else {
                item {
                    Card(Modifier.padding(horizontal = 12.dp)) {
                        shown.forEach { entry -> ProviderRow(entry, entry.provider.id in providers.busyPluginIds, { addAction!!.invoke(it) }) }
                    }
                }
            }
        }
    }

    /** The first commit's catalog status line: loading, failed with its reason, or nothing to offer. */
    @Composable
    private fun CatalogStatus(item: LazyItemScope) {
        val status = ProviderCatalogContent(0).also { it.uiState = providerState; it.errorTexts = errorTexts; it.extraText = unknownLabel }
        status.invoke(item, Composer.of(currentComposer), 0)
    }
}

/**
 * One pack of the catalog: its name, its state and its actions; a pack not installed offers its
 * download ([onAdd]), an installed one with a newer release its update, and its removal.
 */
@Composable
internal fun ProviderRow(entry: CatalogEntry, busy: Boolean, onAdd: (CatalogEntry) -> Unit, onUpdate: (CatalogEntry) -> Unit = {}, onRemove: (CatalogEntry) -> Unit = {}) {
    val update = entry.latestRelease?.takeIf { entry.isInstalled() && it.versionCode > entry.installedVersionCode }
    val summary = when {
        busy -> stringResource(R.string.provider_status_downloading)
        update != null -> stringResource(R.string.provider_status_update_available, update.versionName.orEmpty())
        !entry.isInstalled() -> stringResource(R.string.provider_status_available, entry.latestRelease?.versionName ?: entry.provider.versionName.orEmpty())
        entry.enabled -> stringResource(R.string.provider_status_installed_enabled, entry.installedVersionName.orEmpty())
        else -> stringResource(R.string.provider_status_installed_disabled, entry.installedVersionName.orEmpty())
    }
    BasicComponent(title = entry.provider.displayName, summary = summary, rightActions = {
        if (update != null) TextButton(stringResource(R.string.provider_action_update), { onUpdate(entry) }, enabled = !busy)
        if (entry.isInstalled()) TextButton(stringResource(R.string.delete), { onRemove(entry) }, enabled = !busy)
        else TextButton(stringResource(R.string.provider_action_download), { onAdd(entry) }, enabled = !busy)
    })
}
