@file:JvmName("ProviderPages")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * The lyric plugin pages, in their plainest form: Route.LyricProvider lists the catalog's packs
 * (ProviderManager through fetchProviders), an installed one with its removal
 * (ProviderPackStore.removeProvider) and, when the catalog has a newer release, its update
 * (ProviderPackActionJob's update), the others with their download (its install), and opens
 * Route.LyricProviderDownloads (the first commit's ProviderScreens.AddProviderContent). The
 * catalog's status line is the first commit's ProviderCatalogContent.
 */
fun LyricProviderScreen(changed: Int, av: Composer) {
    val body: @Composable () -> Unit = { ProviderPage() }
    tk.J(16641474, body, av).invoke(av, changed)
}

@Composable
private fun ProviderPage() {
    val context = LocalContext.current
    val navigator = DefaultSpecHolder.defaultSpec.current as AppContext
    val scope = rememberCoroutineScope()
    val snackbar = remember { ListProvider() }
    val flow = remember { MutableStateFlow<Any?>(OfficialProviderUiState(isLoading = true)) }
    val uiState = flow.collectAsState()
    val providers = uiState.value as OfficialProviderUiState
    val reload = remember { mutableStateOf(false) }
    val texts = ErrorTextHelper.rememberErrorTexts(Composer.of(currentComposer))
    val unknown = stringResource(R.string.unknown)
    val added = stringResource(R.string.provider_add_success)
    val addFailed = stringResource(R.string.provider_add_failed)
    val updated = stringResource(R.string.provider_update_success)
    val updateFailed = stringResource(R.string.provider_update_failed)
    val removed = stringResource(R.string.provider_remove_success)
    val removeFailed = stringResource(R.string.provider_remove_failed)
    // fetchProviders reads the catalog off the main thread itself.
    LaunchedEffect(Unit) { fetchProviders(context, flow) }
    // Mode 0 updates an installed pack, mode 1 installs one.
    val packAction = { entry: CatalogEntry, mode: Int ->
        @Suppress("UNCHECKED_CAST")
        val list = flow as MutableStateFlow<OfficialProviderUiState>
        list.update { it.copy(busyPluginIds = it.busyPluginIds + entry.provider.id) }
        val done = if (mode == 0) updated else added
        scope.launch(Dispatchers.IO) {
            ProviderPackActionJob(entry, context, list, snackbar, done, done, reload, if (mode == 0) updateFailed else addFailed, texts, unknown, mode).invoke(this)
        }
    }
    val remove = { entry: CatalogEntry -> removeProvider(scope, context, flow, entry, snackbar, removed, removeFailed, texts, unknown) }
    val shown = providers.items
    Scaffold(topBar = {
        PageTopBar(stringResource(R.string.title_lyric_provider), navigator)
    }, snackbarHost = { SnackbarHost(snackbar.state) }) { padding ->
        LazyColumn(contentPadding = padding) {
            item {
                BasicComponent(title = stringResource(R.string.title_provider_downloads), onClick = {
                    NavigationAction(28).also { it.navigator = navigator }.invoke()
                })
            }
            // The first commit's auto-update interval row.
            item { SettingsDialogContent(3).invoke(null, Composer.of(currentComposer), 0) }
            // The first commit's catalog status line: loading, failed with its reason, or nothing to offer.
            when {
                providers.isLoading || providers.error != null || shown.isEmpty() -> item {
                    val status = ProviderCatalogContent(0).also { it.uiState = uiState; it.errorTexts = texts; it.extraText = unknown }
                    status.invoke(this, Composer.of(currentComposer), 0)
                }
                else -> item {
                    Card(Modifier.padding(horizontal = 12.dp)) {
                        shown.forEach { entry -> ProviderRow(entry, entry.provider.id in providers.busyPluginIds, { packAction(it, 1) }, { packAction(it, 0) }, { remove(it) }) }
                    }
                }
            }
        }
    }
}

/**
 * Removes an installed pack: its row is busy while its files and preferences go, then shows it as
 * not installed; the snackbar says how it went.
 */
private fun removeProvider(
    scope: CoroutineScope, context: Context, flow: MutableStateFlow<Any?>, entry: CatalogEntry, snackbar: ListProvider,
    success: String, failure: String, texts: ProviderErrorTexts, unknown: String,
) = scope.launch {
    val id = entry.provider.id
    @Suppress("UNCHECKED_CAST")
    val list = flow as MutableStateFlow<OfficialProviderUiState>
    list.update { it.copy(busyPluginIds = it.busyPluginIds + id) }
    val result = runCatching { withContext(Dispatchers.IO) { ProviderPackStore.removeProvider(context, id) } }
    list.update { data ->
        data.copy(
            items = data.items.map { if (it.provider.id == id && result.isSuccess) it.copy(installedVersionCode = 0, installedVersionName = null, enabled = false) else it },
            busyPluginIds = data.busyPluginIds - id,
        )
    }
    snackbar.show(result.exceptionOrNull()?.let { "$failure: ${ProviderErrors.describe(it.message, texts, unknown)}" } ?: success, CustomDuration(2500L))
}
