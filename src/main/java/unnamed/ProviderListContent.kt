package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.res.stringResource
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The plugin pages' lists under their pull-to-refresh, the bodies that the pages' first-commit
 * contents (SettingsContentLambda2 0, PullRefreshContent's default) hand LyricsUi.LyricLayout with
 * the scaffold's [padding] (there named ContentLambda 1 and PullRefreshBody).
 * Kind 0, the downloads page (AddProviderContent): the catalog's packs not installed, each with its
 * download ([addAction]), or the catalog's status line (ProviderCatalogContent) while loading, after
 * a failure or when nothing is left to add: the first commit's list (ScrollCaptures 9). Kind 1, the plugin page (ProviderActionsContent): the
 * first commit's list (SourcesSettingsBuilder 0) of the installed official plugins (ProviderStatusItem
 * rows: switched through [applyAction], opened for the update, repair, apply-now and removal
 * actions) with its auto-update interval row, then the older lyric plugins (installed Lyricon
 * modules, [itemsState]) in their [groups]; the downloads page opens from the page's title bar.
 */
class ProviderListContent(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var padding: PaddingValues? = null
    @JvmField var border: ModelState? = null
    @JvmField var providerState: State<Any?>? = null
    @JvmField var errorTexts: ProviderErrorTexts? = null
    @JvmField var unknownLabel: String? = null
    @JvmField var addAction: Function1<Any?, Any?>? = null
    @JvmField var itemsState: State<Any?>? = null
    @JvmField var groups: List<Any?>? = null
    @JvmField var applyAction: Function2<Any?, Any?, Any?>? = null
    @JvmField var updateAction: Function1<Any?, Any?>? = null
    @JvmField var repairAction: Function1<Any?, Any?>? = null
    @JvmField var removeAction: Function1<Any?, Any?>? = null
    @JvmField var applyNowAction: Function1<Any?, Any?>? = null
    @JvmField var legacyReleaseHomeText: String? = null
    @JvmField var preferenceMap: SnapshotStateMap<Any?, Any?>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The pull indicator above the list already stands below the top bar: the list keeps the bottom padding.
        val listPadding = PaddingModifiers.paddingValues(0f, 0f, 0f, PaddingModifiers.bottom(padding!!))
        val body: @Composable () -> Unit = { if (kind == 0) AddList(listPadding) else InstalledList(listPadding) }
        tk.J(if (kind == 0) -503712806 else -1016730502, body, composer as Composer).invoke(composer, 1)
        return Unit
    }

    @Composable
    private fun AddList(padding: PaddingValues) {
        val providers = providerState!!.value as OfficialProviderUiState
        val shown = providers.items.filter { !it.isInstalled() }
        // The catalog status line's texts, as the first commit's status line (ProviderCatalogContent 0) reads them.
        val texts = errorTexts ?: ErrorTextHelper.rememberErrorTexts(Composer.of(currentComposer))
        val unknown = unknownLabel ?: stringResource(R.string.unknown)
        // The first commit's list (ScrollCaptures 9): the status line, or one row a pack not installed.
        val list = ScrollCaptures(9).also { it.first = ArrayList<Any?>(shown); it.second = texts; it.third = unknown; it.fourth = addAction; it.fifth = providerState }
        LazyColumn(ComposableSingletons.scrollModifier(true, border as ScrollBehavior), rememberLazyListState(), contentPadding = padding) { list.invoke(this) }
    }

    @Composable
    private fun InstalledList(padding: PaddingValues) {
        val providers = providerState!!.value as OfficialProviderUiState
        // The first commit's list (SourcesSettingsBuilder 0) shows the installed official plugins.
        val builder = SourcesSettingsBuilder(0).also {
            it.sourcesFlow = mutableStateOf(providers.copy(items = providers.items.filter { entry -> entry.isInstalled() }))
            it.appsFlow = itemsState!!
            it.sourceList = groups!!
            it.settings = preferenceMap!!
            it.onSelect = applyAction!!
            it.sourceOne = updateAction!!
            it.sourceTwo = repairAction!!
            it.sourceThree = applyNowAction!!
            it.sourceFour = removeAction!!
            it.headerText = legacyReleaseHomeText!!
        }
        LazyColumn(ComposableSingletons.scrollModifier(true, border as ScrollBehavior), rememberLazyListState(), contentPadding = padding) { builder.invoke(this) }
    }
}

/** One pack of the catalog that is not installed: its name, its state and its download ([onAdd]). */
@Composable
internal fun ProviderRow(entry: CatalogEntry, busy: Boolean, onAdd: (CatalogEntry) -> Unit) {
    val summary = if (busy) {
        stringResource(R.string.provider_status_downloading)
    } else {
        stringResource(R.string.provider_status_available, entry.latestRelease?.versionName ?: entry.provider.versionName.orEmpty())
    }
    BasicComponent(title = entry.provider.displayName, summary = summary, rightActions = {
        TextButton(stringResource(R.string.provider_action_download), { onAdd(entry) }, enabled = !busy)
    })
}
