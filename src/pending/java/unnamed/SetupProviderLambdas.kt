package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// R8's merged lambda classes of the setup wizard's lyric source page, with only the kinds it builds.

/** Kind 29: the provider catalog is fetched when the chosen source is Lyricon, the only one with providers. */
class m0(
    private val selectedSource: String,
    private val providerState: MutableStateFlow<Any?>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedSource == "lyricon") fetchProviders(context, providerState)
    }
}

/**
 * Kind 3: adds a provider from the catalog: the entry is marked busy and installed, and the
 * snackbar says how it went (ProviderPackInstaller).
 */
class al(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField var j: MutableStateFlow<Any?>? = null
    @JvmField var e: CoroutineScope? = null
    @JvmField var k: Context? = null
    @JvmField var f: Any? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i: String? = null

    override fun invoke(p1: Any?): Any? {
        val entry = p1 as CatalogEntry
        val id = entry.provider.id
        val state = j!!
        while (true) {
            val current = state.value as OfficialProviderUiState
            if (state.compareAndSet(current, current.copy(busyPluginIds = current.busyPluginIds + id))) break
        }
        e!!.launch {
            ProviderPackInstaller(k!!, entry, state, f as ListProvider, g!!, id, h!!, i!!).install()
        }
        return Unit
    }
}
