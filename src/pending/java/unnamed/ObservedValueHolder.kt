/*
 * Stores the latest focus state and calls onChange only when a new state differs from the stored
 * one; the stored state starts as null, so the first non-null state always notifies.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ObservedValueHolder : ModifierNode(), StateSink {
    var value: FocusState? = null
    lateinit var onChange: Function1<FocusState, Unit>

    override fun setState(newValue: FocusState) {
        val lastKnown = value
        if (lastKnown != newValue) {
            value = newValue
            onChange.invoke(newValue)
        }
    }
}
