package unnamed

import android.content.Context
import androidx.compose.runtime.State
import com.jalleria.hyperlyricsenhanced.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The lyric source page's row for a failed catalog load (kind 4), in the place of the loading note:
 * why it failed, in [settings]' words ([providerId] when the error has no kind); a tap loads the
 * catalog into [defaults] again.
 */
class ErrorContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var providerId: String? = null
    @JvmField var providersState: State<OfficialProviderUiState>? = null
    @JvmField var settings: ProviderErrorTexts? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var context: Context? = null
    @JvmField var defaults: MutableStateFlow<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val title = Resources2.stringResource(R.string.provider_catalog_load_failed, composer)
            val detail = ProviderErrors.describe(providersState!!.value.error, settings!!, providerId!!)
            val retry = { scope!!.launch { fetchProviders(context!!, defaults!!) }; Unit }
            val body = { _: Any?, c: Any?, _: Any? ->
                BasicComponents.basicComponent(null, title, null, detail, null, null, null, retry, null, false, true, null, c as Composer, 0, 0, 0)
            }
            ContainerKt.card(SetupComponents.applyThemeAnimation(5, 54, composer, Dimens.fillMaxWidth), null, null, tk.J(-1240262988, body, composer), composer, 24576, 14)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
