package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Coroutine body shared by three actions: mode 0 updates a provider pack, mode 1 installs it,
 * mode 2 exports the log to a user-selected document. Here: modes 0 and 1; the export stays in
 * src/pending until it compiles.
 */
class ProviderPackActionJob : suspend (CoroutineScope) -> Unit {
    private val mode: Int
    private val context: Context
    private val listProvider: ListProvider

    private lateinit var entry: CatalogEntry
    private lateinit var listState: MutableStateFlow<OfficialProviderUiState>
    private lateinit var installText: String
    private lateinit var installSuccessTemplate: String
    private lateinit var reloadFlag: MutableState<Boolean>
    private lateinit var errorTemplate: String
    private lateinit var resources: ProviderErrorTexts
    private lateinit var errorFallback: String


    constructor(
        entry: CatalogEntry,
        context: Context,
        listState: MutableStateFlow<OfficialProviderUiState>,
        listProvider: ListProvider,
        installText: String,
        installSuccessTemplate: String,
        reloadFlag: MutableState<Boolean>,
        errorTemplate: String,
        resources: ProviderErrorTexts,
        errorFallback: String,
        mode: Int
    ) {
        this.mode = mode
        this.entry = entry
        this.context = context
        this.listState = listState
        this.listProvider = listProvider
        this.installText = installText
        this.installSuccessTemplate = installSuccessTemplate
        this.reloadFlag = reloadFlag
        this.errorTemplate = errorTemplate
        this.resources = resources
        this.errorFallback = errorFallback
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    private suspend fun run() {
        // Failures from update or install are routed to onFailure instead of propagating.
        val result = runCatching {
            if (mode == 0) {
                ProviderPackManager.update(context, entry)
            } else {
                ProviderPackManager.install(context, entry, false)
            }
        }
        result.onSuccess { manifest ->
            listState.update { data ->
                data.copy(
                    items = data.items.map {
                        // Only the row with the same id changes; every other row is kept as is.
                        if (it.provider.id == entry.provider.id) {
                            if (mode == 0) {
                                // An update also clears the newer release; an install
                                // leaves it untouched.
                                it.copy(installedVersionCode = manifest.versionCode, installedVersionName = manifest.versionName, enabled = true, latestRelease = null)
                            } else {
                                it.copy(installedVersionCode = manifest.versionCode, installedVersionName = manifest.versionName, enabled = true)
                            }
                        } else {
                            it
                        }
                    },
                    busyPluginIds = data.busyPluginIds - entry.provider.id
                )
            }
            // The reload is requested only after a successful update or install.
            reloadFlag.value = true
            listProvider.show(if (entry.isInstalled()) installText else installSuccessTemplate.replace("%1\$s", entry.provider.displayName), CustomDuration(2500L))
        }
        result.onFailure { error ->
            listState.update { data ->
                data.copy(busyPluginIds = data.busyPluginIds - entry.provider.id)
            }
            // A null error message still goes through ProviderErrors.describe together with the fallback text.
            // Failure messages stay up for 3500 ms against 2500 ms for success.
            listProvider.show(errorTemplate.replace("%1\$s", ProviderErrors.describe(error.message, resources, errorFallback)), CustomDuration(3500L))
        }
    }
}
