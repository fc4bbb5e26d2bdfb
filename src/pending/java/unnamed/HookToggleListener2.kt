package unnamed

import kotlin.jvm.functions.Function2

/**
 * Handles a settings change; [variant] selects which setting is updated.
 */
class HookToggleListener2(@JvmField val variant: Int) : (Any?) -> Unit {
    
    var onSettingChanged: Function2<String, Any?, Unit>? = null
    var primaryState: MutableState<Any?>? = null
    var secondaryState: MutableState<Any?>? = null
    
    override fun invoke(p1: Any?) {
        // p1 must be a String for variant 0 and a Boolean for every other variant, or the cast
        // throws.
        when (variant) {
            0 -> {
                val state2 = primaryState!!.value as String?
                val newLabel = (p1 as String).trim().takeIf { it.length > 0 }
                // Nothing changes unless a label is selected in primaryState.
                if (state2 != null && newLabel != null) {
                    val state1 = secondaryState!!
                    // Every entry equal to the selected label is renamed, not just the first.
                    val labels = (state1.value as List<String>).map { l ->
                        if (l == state2) newLabel else l
                    }
                    ComposeSubcomposer.commitList(
                        onSettingChanged!!,
                        state1,
                        labels
                    )
                }
            }

        }
    }
}
