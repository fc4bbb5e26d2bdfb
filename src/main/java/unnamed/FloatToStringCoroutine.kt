/*
 * Writes the parsed float's string form into the held state only when enabled. Otherwise it leaves
 * the state untouched.
 */
package unnamed

import androidx.compose.runtime.MutableState

class FloatToStringCoroutine(
    private val enabled: Boolean,
    private val parsedValue: Float,
    private val valueHolder: MutableState<String>
) {
    fun run() {
        if (!enabled) return
        valueHolder.value = parsedValue.toString()
    }
}
