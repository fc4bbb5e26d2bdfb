/*
 * Builds the lazy-list rows of the lyric source setup screen. A source picker row and a detail row
 * always come first. Only when `sourceKey` is "lyricon" does a provider section follow: a header,
 * an Apple Music row, and then exactly one of three things: a loading row, an error row, or one
 * row per available catalog entry. The caller fills every field before `invoke` runs, and
 * `providersState` must be non-null whenever the key is "lyricon".
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LyricSourceSetup : Function1<LazyListScope, Unit> {
    @JvmField
    var sourceKey: String? = null

    @JvmField
    var providersState: State<OfficialProviderUiState>? = null

    @JvmField
    var providerList: List<*>? = null

    @JvmField
    var items: List<String>? = null

    @JvmField
    var onSelect: Function1<*, *>? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var settings: ProviderErrorTexts? = null

    @JvmField
    var providerId: String? = null

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var defaults: MutableStateFlow<Any?>? = null

    @JvmField
    var onError: Function1<*, *>? = null

    override fun invoke(host: LazyListScope) {
        LazyLists.item(host, "setup_lyric_source", LazyLists.itemContent(1402849201, true, LyricSourceLambda(0).apply {
            sources = providerList
            selectedSource = sourceKey
            sourceItems = items
            onSourceChange = onSelect
        }), 2)
        LazyLists.item(host, "setup_lyric_source_detail", LazyLists.itemContent(116192538, true, ProviderPickerLambda(0).apply {
            providerKey = sourceKey
            context = this@LyricSourceSetup.context
        }), 2)
        // The provider section exists only for the "lyricon" source, so every other key ends after
        // the two fixed rows.
        if (sourceKey == "lyricon") {
            LazyLists.item(host, null, ComposeColors.providerHeader, 3)
            LazyLists.item(host, "setup_provider_apple_music", ComposeColors.appleMusicProvider, 2)
            // While loading, the method returns early, so neither the error row nor any provider
            // rows are added.
            if (providersState!!.value.isLoading) {
                LazyLists.item(host, "setup_provider_loading", ComposeColors.loadingIndicator, 2)
                return
            }
            // An error takes precedence over the entry list, and the error row receives all the
            // shared state it needs to act on its own.
            if (providersState!!.value.error != null) {
                val errorContent = ErrorContent(4)
                errorContent.providerId = providerId
                errorContent.providersState = providersState
                errorContent.settings = settings
                errorContent.scope = scope
                errorContent.context = context
                errorContent.defaults = defaults
                LazyLists.item(host, "setup_provider_error", LazyLists.itemContent(-1240262987, true, errorContent), 2)
                return
            }
            // Unavailable providers are dropped before any row is made, so they never reach the
            // list.
            val list = ArrayList<CatalogEntry>()
            for (entry in providersState!!.value.items) {
                if (entry.provider.available) {
                    list.add(entry)
                }
            }
            var iterator: Iterator<CatalogEntry> = list.iterator()
            while (iterator.hasNext()) {
                val entry2 = iterator.next()
                // Each row key is built from the provider id, so every entry needs a distinct id
                // for its row to be told apart.
                val key = HashUtils.concat("setup_provider_", entry2.provider.id)
                val picker = ComposeBodyLambda(2)
                picker.first = providersState
                picker.second = entry2
                picker.third = onError
                LazyLists.item(host, key, LazyLists.itemContent(-1867136759, true, picker), 2)
            }
        }
    }
}
