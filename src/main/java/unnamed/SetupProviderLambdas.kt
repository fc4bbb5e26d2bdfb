package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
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
