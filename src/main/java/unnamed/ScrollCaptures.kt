/*
 * A single-argument callback whose work is picked by kind. The caller fills the five slots first
 * to fifth with captured values, then passes the event value as p1. Each branch casts the slots to
 * the types it needs, so the slots must hold those types before any call, or the cast fails. Kinds
 * 4, 5 and 8 hand their values to a coroutine launched in the captured scope, kinds 3 and 7 write
 * Compose state, kind 7 also saves settings, and kind 9 adds items to the lazy list scope passed
 * as p1. Every branch returns Unit, and a kind without a branch does nothing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The kinds whose callers compile (3, the lyrics image background colour's hex dialog; 4, its picked
// image; 5, the settings page's backup result; 7, the lyric display page's font colour; 8, an
// installed plugin's apply now, through ProviderScreens; 9, the plugin downloads page's list,
// through ProviderListContent 0); the others are still in
// src/pending/java/unnamed/ScrollCaptures.kt.
class ScrollCaptures(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Captured values whose type and meaning depend on kind; for example, first is the
     * CoroutineScope for kinds 4, 5 and 8 but the onChanged callback for kind 3.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val host = fourth as ListProvider
                val name = third as String
                val text = fifth as String
                val uri = p1 as Uri?
                if (uri != null) {
                    // A null uri launches nothing. Otherwise CreatedUriTask runs in the captured
                    // scope with the context, host, both strings and the uri.
                    scope.launch(
                        block = CreatedUriTask(context, host, name, text, uri, null)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            8 -> {
                val scope = first as CoroutineScope
                val repository = second as MutableStateFlow<*>
                val host = fourth as ListProvider
                val name = third as String
                val text = fifth as String
                // Unlike kinds 4 and 5 there is no null check here, so p1 must be a CatalogEntry;
                // the entry's targetPackages are passed to ScopeUpdateTask as a List<String>.
                val entry = p1 as CatalogEntry
                val packages: List<String> = entry.provider.targetPackages.toList()
                scope.launch(
                    block = ScopeUpdateTask(entry, repository, packages, host, name, text, null)
                            as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            4 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val name = third as String
                val onDone = fourth as Function0<Any?>
                val progress = fifth as MutableIntState
                val uri = p1 as Uri?
                if (uri != null) {
                    // The fifth slot's MutableIntState and the literal 2 are passed to
                    // MultiCaseSuspendLambda as given; a null uri launches nothing.
                    scope.launch(
                        block = MultiCaseSuspendLambda(context, name, onDone, uri, progress, null, 2)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            // Text that LyricsColorSettings.parseHexColor cannot read is ignored: no state changes
            // and onChanged is not called.
            3 -> {
                val onChanged = first as Function0<Any?>
                val hue = second as MutableFloatState
                val saturation = third as MutableFloatState
                val brightness = fourth as MutableFloatState
                val colorValue = fifth as MutableState<Any?>
                val text = p1 as String
                val parsed = LyricsColorSettings.parseHexColor(text)
                if (parsed != null) {
                    // The parsed value is turned into an Int colour, and HsvColors splits it into
                    // a three-element array read as hue, saturation and brightness.
                    val color = parsed.toInt()
                    val hsv = HsvColors.INSTANCE.toHsv(color)
                    hue.floatValue = hsv[0]
                    saturation.floatValue = hsv[1]
                    brightness.floatValue = hsv[2]
                    // colorValue and onChanged come last, so onChanged sees hue, saturation,
                    // brightness and the colour already updated.
                    colorValue.value = color
                    onChanged.invoke()
                }
                return Unit
            }

            7 -> {
                val save = first as Function2<Any?, Any?, Any?>
                val modeState = second as MutableIntState
                val statusBarColor = fifth as MutableState<Any?>
                val monetColor = third as MutableState<Any?>
                val customColor = fourth as MutableState<Any?>
                val mode = p1 as Int
                modeState.intValue = mode
                // Mode 4 is the only value that turns statusBarColor on; every other mode saves it
                // as false.
                statusBarColor.value = mode == 4
                save("key_hook_status_bar_text_color", statusBarColor.value as Boolean)
                // Every branch writes all four text colour keys, so switching modes leaves no
                // earlier key set. Mode 1 enables only monet, 2 only the extract-cover colour, 3
                // the extract-cover colour and gradient, and 5 the custom colour. Any other mode,
                // 4 included, turns all four off. Example: mode 3 saves monet false, gradient
                // true, colour true and custom false.
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            if (mode != 5) {
                                monetColor.value = false
                                save("key_hook_monet_text_color", false)
                                save("key_hook_extract_cover_text_color", false)
                                save("key_hook_extract_cover_text_gradient", false)
                                customColor.value = false
                                save("key_hook_custom_text_color_enabled", false)
                            } else {
                                monetColor.value = false
                                save("key_hook_monet_text_color", false)
                                customColor.value = true
                                save("key_hook_custom_text_color_enabled", true)
                                save("key_hook_extract_cover_text_color", false)
                                save("key_hook_extract_cover_text_gradient", false)
                            }
                        } else {
                            monetColor.value = false
                            save("key_hook_monet_text_color", false)
                            save("key_hook_extract_cover_text_gradient", true)
                            save("key_hook_extract_cover_text_color", true)
                            customColor.value = false
                            save("key_hook_custom_text_color_enabled", false)
                        }
                    } else {
                        monetColor.value = false
                        save("key_hook_monet_text_color", false)
                        save("key_hook_extract_cover_text_gradient", false)
                        save("key_hook_extract_cover_text_color", true)
                        customColor.value = false
                        save("key_hook_custom_text_color_enabled", false)
                    }
                } else {
                    monetColor.value = true
                    save("key_hook_monet_text_color", true)
                    save("key_hook_extract_cover_text_color", false)
                    save("key_hook_extract_cover_text_gradient", false)
                    customColor.value = false
                    save("key_hook_custom_text_color_enabled", false)
                }
                return Unit
            }

            // The plugin downloads page's list: the catalog's status line while it loads, after a
            // failure or when nothing is left to add; else one row a pack, keyed "download_" and
            // its id. The status is OfficialProviderUiState (busy is isLoading, failure error), the
            // status line ProviderCatalogContent 0, the keys ItemActionLambda 2.
            9 -> {
                val statusValue = fifth as State<*>
                val entries = first as ArrayList<Any?>
                val controller = second as ProviderErrorTexts
                val label = third as String
                val onSelect = fourth as Function1<Any?, Any?>
                val listScope = p1
                // A non-empty entry list still shows only the status row while loading or after an
                // error; the status is read twice, once for each test.
                if ((
                            statusValue.value as OfficialProviderUiState
                            ).isLoading ||
                    (
                            statusValue.value as OfficialProviderUiState
                            ).error != null ||
                    entries.isEmpty()
                ) {
                    // The status row gets the State itself rather than its current value, along
                    // with the error texts and the label.
                    val statusContent = ProviderCatalogContent(0).apply {
                        this.uiState = statusValue
                        this.errorTexts = controller
                        this.extraText = label
                    }
                    LazyLists.item(listScope, "download_state", LazyLists.itemContent(37142476, true, statusContent), 2)
                } else {
                    // The row count is the list size at this moment, and the key lambda and the
                    // row lambda share the same entries list, so keys and rows index the same
                    // items.
                    val size = entries.size
                    val keys = ItemActionLambda(2).apply {
                        this.items = entries
                    }
                    val rowContent = ItemRowContent(0).apply {
                        this.items = entries
                        this.status = statusValue
                        this.onSelect = onSelect
                    }
                    LazyLists.items(listScope, size, keys, LazyLists.itemContent(1593586682, true, rowContent))
                }
                return Unit
            }
        }
        // Reached only for a kind with no branch, which does nothing.
        return Unit
    }
}
