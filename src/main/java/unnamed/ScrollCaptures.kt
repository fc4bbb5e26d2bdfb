package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The kinds whose callers compile (5, the settings page's backup result; 7, the lyric display page's
// font colour); the others are still in
// src/pending/java/unnamed/ScrollCaptures.kt.
/**
 * One class serves as many callbacks: kind picks the branch, and first to fifth hold that branch's
 * captured values, cast back to the types the branch expects. A wrong type throws
 * ClassCastException.
 */
class ScrollCaptures(@JvmField val kind: Int) : Function1<Any?, Any?> {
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
                    scope.launch(
                        block = CreatedUriTask(context, host, name, text, uri, null)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            // Only mode 4 sets the status bar flag. Mode 1 turns on monet, 2 cover color, 3 cover
            // color with gradient, and 5 the custom color, clearing the other sources. Any other
            // mode clears them all.
            7 -> {
                val save = first as Function2<Any?, Any?, Any?>
                val modeState = second as pk2
                val statusBarColor = fifth as MutableState<Any?>
                val monetColor = third as MutableState<Any?>
                val customColor = fourth as MutableState<Any?>
                val mode = p1 as Int
                // Each flag updates both the in-memory state and its saved key, so the UI and
                // stored settings agree.
                modeState.intValue = mode
                statusBarColor.value = mode == 4
                save("key_hook_status_bar_text_color", statusBarColor.value as Boolean)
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
        }
        return Unit
    }
}
