/*
 * Renders one provider row of a lazy list from the item scope, the row index, a composer and a
 * flags int. For that index it reads the item from state.items, builds a ref string from the
 * plugin id, looks up the ref's Boolean in enabledMap and checks whether the plugin id is in
 * busyPluginIds. It then fills a ProviderStatusItem with these values and the four Function1
 * callbacks, and passes it through tk.J as the content of a clickableCard. The card also gets a
 * MapToggleAction that is kept through the composer. All lateinit fields must be set before the
 * first call.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1

class ProviderItemContent : (LazyItemScope, Int, Composer, Int) -> Unit {
    lateinit var state: OfficialProviderUiState
    lateinit var enabledMap: MutableMap<Any?, Any?>
    lateinit var content: Function2<*, *, *>
    lateinit var onSelect: Function1<*, *>
    lateinit var onLongPress: Function1<*, *>
    lateinit var onDelete: Function1<*, *>
    lateinit var onDrag: Function1<*, *>

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(builder: LazyItemScope, index: Int, composer: Composer, n: Int) {
        var flags = n
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.d(index)) 32 else 16)
        }
        if (composer.Q(flags and 1, (flags and 0x91) != 144)) {
            val item = state.items[index]
            val pluginId = item.provider.id
            val ref = "com.jalleria.hyperlyricsenhanced.provider.$pluginId"
            // ref is the fixed provider prefix followed by the plugin id; the subtitle id equals
            // ref for every plugin except one special-cased id, which gets the bare base package
            // instead.
            val id = if (pluginId == "applemusic") "com.jalleria.hyperlyricsenhanced" else ref
            // A missing key or a null value reads as false; a stored value that is not a Boolean
            // fails the cast.
            val clickable = enabledMap[ref] as Boolean? ?: false
            val isDownloading = state.busyPluginIds.contains(pluginId)
            var local = item.versionName
            // A null versionName is replaced by the text of R.string.unknown before it is shown as
            // the installed version.
            if (local == null) {
                local = GeneralUtils.groupedString(composer, -1735480763, R.string.unknown, composer, false)
            } else {
                composer.Z(-1735481600)
                composer.q(false)
            }

            val registry = ProviderRegistry.entries
            ProviderRegistry.find(pluginId)

            val surface = PaddingModifiers.padding(
                PaddingModifiers.padding(
                    Modifier.Companion,
                    12.0f,
                    0f, 2
                ), 0f, 0f, 0f, 12.0f, 7
            ).then(Dimens.itemModifier)

            val changed = composer.h(enabledMap) or composer.f(ref) or composer.g(clickable)
            var value2 = composer.L()

            // A new MapToggleAction of kind 3, bound to the current map, ref and flag, is built
            // when changed is true or when the cached value is the AnimationDefaults2.sharedPool
            // object; otherwise the cached action is reused.
            if (changed || value2 === AnimationDefaults2.sharedPool) {
                val wq = MapToggleAction(3)
                wq.map = enabledMap
                wq.key = ref
                wq.enabled = clickable
                value2 = wq
                composer.i0(value2)
            }
            @Suppress("UNCHECKED_CAST")
            val g = value2 as () -> Unit

            // message is always null, and subtitle takes id rather than ref, so the two differ
            // only for the special-cased plugin.
            val body = ProviderStatusItem()
            body.state = item
            body.downloading = isDownloading
            body.onClick = content as Function2<Any?, Any?, Unit>
            body.settings = enabledMap
            body.providerId = ref
            body.selected = clickable
            body.installedVersion = local
            body.message = null
            body.subtitle = id
            body.onItemClick = onSelect as kotlin.Function1<Any?, Unit>
            body.onItemLongClick = onLongPress as kotlin.Function1<Any?, Unit>
            body.onInfoClick = onDelete as kotlin.Function1<Any?, Unit>
            body.onMoreClick = onDrag as kotlin.Function1<Any?, Unit>

            ContainerKt.clickableCard(
                surface,
                0.0f,
                null,
                null,
                null,
                false,
                g,
                null,
                tk.J(852382875, body, composer),
                composer,
                805306374,
                382
            )
        } else {
            composer.T()
        }
    }
}
