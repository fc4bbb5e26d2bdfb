/*
 * Applies one settings change, picked by variant, each time it is called with the new value.
 * Variant 0 renames the selected entry of a string list and saves the list through
 * AppHelpers2.saveKeywordsDefaults. Variant 1 clears primaryState, sets unifiedSides on the
 * TouchSettings in secondaryState and reports the key. The other variants form two pairs of
 * switches that shut each other off: turning one on stores and reports it, then turns off and
 * reports its partner if that was on. The callback and both states must be set before invoke,
 * because the branches assert them non-null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2

/**
 * Handles a settings change; [variant] selects which setting is updated.
 */
class HookToggleListener2(@JvmField val variant: Int) : (Any?) -> Unit {
    
    /**
     * Receives a preference key and its new value for each setting that changes.
     */
    var onSettingChanged: Function2<String, Any?, Unit>? = null
    /**
     * Meaning depends on variant: the selected label for 0, a value that variant 1 clears, or the
     * switch's own Boolean for 2 and up.
     */
    var primaryState: MutableState<Any?>? = null
    /**
     * The full label list for 0, the TouchSettings for 1, or the partner switch's Boolean for 2
     * and up.
     */
    var secondaryState: MutableState<Any?>? = null
    
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val state2 = primaryState!!.value as String?
                val newLabel = (p1 as String).trim().takeIf { it.length > 0 }
                // Nothing happens when no label is selected or the typed text is empty after
                // trimming, e.g. "   ".
                if (state2 != null && newLabel != null) {
                    val state1 = secondaryState!!
                    // Every entry equal to the selected label is replaced, e.g. ["a","b","a"] with
                    // "a" selected and input " c " gives ["c","b","c"].
                    val labels = (state1.value as List<String>).map { l ->
                        if (l == state2) newLabel else l
                    }
                    AppHelpers2.saveKeywordsDefaults(
                        onSettingChanged!! as kotlin.Function2<*, *, *>,
                        state1,
                        labels
                    )
                }
            }

            1 -> {
                val isChecked = p1 as Boolean
                val state = primaryState
                val otherState = secondaryState
                val callback = onSettingChanged
                state!!.value = null
                otherState!!.value = (otherState.value as TouchSettings).copy(
                    unifiedSides = isChecked,
                )
                callback!!.invoke("hook_island_touch_unified_sides", isChecked)
            }

            2 -> {
                val isChecked = p1 as Boolean
                val state = primaryState
                val otherState = secondaryState
                val callback = onSettingChanged
                state!!.value = isChecked
                callback!!("key_hook_ai_trans_skip_existing_translation", isChecked)
                // Turning a switch off leaves the partner alone; turning it on clears the partner
                // only if it was on, so both are never left on.
                if (isChecked && otherState!!.value as Boolean) {
                    otherState.value = false
                    callback("key_hook_ai_trans_force_override", false)
                }
            }

            // Mirror of variant 2, with the two keys swapped.
            3 -> {
                val isChecked = p1 as Boolean
                val state = primaryState
                val otherState = secondaryState
                val callback = onSettingChanged
                state!!.value = isChecked
                callback!!("key_hook_ai_trans_force_override", isChecked)
                if (isChecked && otherState!!.value as Boolean) {
                    otherState.value = false
                    callback("key_hook_ai_trans_skip_existing_translation", false)
                }
            }

            // Second pair: translation-only and swap-translation cannot both be on.
            4 -> {
                val isChecked = p1 as Boolean
                val state = primaryState
                val otherState = secondaryState
                val callback = onSettingChanged
                state!!.value = isChecked
                callback!!("key_hook_translation_only", isChecked)
                if (isChecked && otherState!!.value as Boolean) {
                    otherState.value = false
                    callback("key_hook_swap_translation", false)
                }
            }

            else -> {
                // Any variant outside 0–4 runs this branch, the mirror of variant 4.
                val isChecked = p1 as Boolean
                val state = primaryState
                val otherState = secondaryState
                val callback = onSettingChanged
                state!!.value = isChecked
                callback!!("key_hook_swap_translation", isChecked)
                if (isChecked && otherState!!.value as Boolean) {
                    otherState.value = false
                    callback("key_hook_translation_only", false)
                }
            }
        }
    }
}
