package unnamed

import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.ui.Modifier

/**
 * Draws one provider row, taken from state.items at index, as a clickable card.
 */
internal class ProviderItemContent : (GradientBuilder, Int, Composer, Int) -> Unit {
    lateinit var state: OfficialProviderUiState
    lateinit var enabledMap: Map<String, Boolean>
    lateinit var content: (
        String,
        suspend (OfficialProviderAction) -> ProviderActionResult
    ) -> Unit
    lateinit var onSelect: (String) -> Unit
    lateinit var onLongPress: (ProviderCatalogItem) -> Unit
    lateinit var onDelete: (ProviderCatalogItem) -> Unit
    lateinit var onDrag: (ProviderCatalogItem) -> Unit

    override operator fun invoke(builder: GradientBuilder, index: Int, composer: Composer, n: Int) {
        var flags = n
        // If no change bits for index were passed in (0x30 is clear), they are computed here: 32
        // when index changed, 16 when it did not.
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.d(index)) 32 else 16)
        }
        if (composer.Q(flags and 1, (flags and 0x91) != 144)) {
            val item = state.items[index] as ProviderCatalogItem
            val pluginId = item.entry.id
            val ref = "com.example.hyperlyricsenhanced.provider.$pluginId"
            // The "applemusic" plugin maps to the app's own package. Every other plugin uses its
            // provider-suffixed id.
            val id = if (pluginId == "applemusic") "com.example.hyperlyricsenhanced" else ref
            // A provider with no entry in enabledMap counts as disabled.
            val clickable = enabledMap[ref] ?: false
            val isDownloading = state.busyPluginIds.contains(pluginId)
            var local = item.versionName
            if (local == null) {
                // If versionName is null, the "unknown" string resource is shown instead.
                local = GeneralUtils.stringResourceGroup(composer, -1735480763, R.string.unknown, composer, false)
            } else {
                composer.Z(-1735481600)
                composer.q(false)
            }

            val registry = ProviderRegistry.entries
            ProviderRegistry.find(pluginId)

            val surface = hv2.Q(
                hv2.O(
                    Modifier.Companion,
                    12.0f,
                    0f, 2
                ), 0f, 0f, 0f, 12.0f, 7
            ).c(Dimens.itemModifier)

            val changed = composer.h(enabledMap) or composer.f(ref) or composer.g(clickable)
            var value2 = composer.L()

            // A new toggle action is built when enabledMap, ref or clickable changed, or when the
            // slot still holds AnimationDefaults2.sharedPool. Otherwise the cached action is
            // reused.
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

            // The body gets the same ref and enabled state as the toggle, so the card's contents
            // and its click action stay in step.
            val body = ProviderItemBody()
            body.item = item
            body.isDownloading = isDownloading
            body.content = content
            body.enabledMap = enabledMap
            body.key = ref
            body.enabled = clickable
            body.label = local
            body.extra = null
            body.packageName = id
            body.onSelect = onSelect
            body.onLongPress = onLongPress
            body.onDelete = onDelete
            body.onDrag = onDrag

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
