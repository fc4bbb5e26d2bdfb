package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import kotlinx.coroutines.CoroutineScope

class LyricSourceSetup : Function1<LyricsPanelHost, Unit> {
    @JvmField
    var sourceKey: String? = null

    @JvmField
    var providersState: MutableState<OfficialProviderUiState>? = null

    @JvmField
    var providerList: List<CatalogEntry>? = null

    @JvmField
    var items: ArrayList<*>? = null

    @JvmField
    var onSelect: ((String) -> Unit)? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var settings: ProviderSettings? = null

    @JvmField
    var providerId: String? = null

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var defaults: ProviderDefaults? = null

    @JvmField
    var onError: ((Throwable) -> Unit)? = null

    /**
     * Rows are added in order: source picker, source detail, then a provider section only for
     * "lyricon".
     */
    override fun invoke(host: LyricsPanelHost) {
        LyricsPanelHost.addItem(host, "setup_lyric_source", ContentLambda7(1402849201, true, LyricSourceLambda(0).apply {
            providers = providerList
            key = sourceKey
            entries = items
            callback = onSelect
        }), 2)
        LyricsPanelHost.addItem(host, "setup_lyric_source_detail", ContentLambda7(116192538, true, LyricSourceDetailLambda(0).apply {
            key = sourceKey
            appContext = context
        }), 2)
        // providersState must be set whenever sourceKey is "lyricon", since it is dereferenced
        // with !!.
        if (sourceKey == "lyricon") {
            LyricsPanelHost.addItem(host, null, ComposeColors.providerHeader, 3)
            LyricsPanelHost.addItem(host, "setup_provider_apple_music", ComposeColors.appleMusicProvider, 2)
            // While loading, only the loading row is added and nothing after it, so loading takes
            // precedence over an error.
            if (providersState!!.value.isLoading) {
                LyricsPanelHost.addItem(host, "setup_provider_loading", ComposeColors.loadingIndicator, 2)
                return
            }
            // An error ends the section before any provider rows, so a failed load shows none.
            if (providersState!!.value.error != null) {
                val errorContent = ErrorContent(4)
                errorContent.providerId = providerId
                errorContent.providersState = providersState
                errorContent.settings = settings
                errorContent.scope = scope
                errorContent.context = context
                errorContent.defaults = defaults
                LyricsPanelHost.addItem(host, "setup_provider_error", ContentLambda7(-1240262987, true, errorContent), 2)
                return
            }
            // Only available providers get rows; three entries with one unavailable give two rows.
            val list = ArrayList<CatalogEntry>()
            for (entry in providersState!!.value.items) {
                if (entry.provider.available) {
                    list.add(entry)
                }
            }
            var iterator: Iterator<CatalogEntry> = list.iterator()
            while (iterator.hasNext()) {
                val entry2 = iterator.next()
                // Each row key embeds the provider id, so distinct ids give distinct keys.
                val key = HashUtils.concat("setup_provider_", entry2.provider.id)
                val picker = ProviderPickerLambda(2)
                picker.providersState = providersState
                picker.entry = entry2
                picker.callback = onError
                LyricsPanelHost.addItem(host, key, ContentLambda7(-1867136759, true, picker), 2)
            }
        }
    }
}
