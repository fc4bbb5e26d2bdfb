/*
 * Writes into a shared MutableState, depending on which constructor was used: mode 0 stores the
 * number as a string, and mode 1 waits and then stores true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedValueSetter private constructor(
    val mode: Int,
    val handle: Boolean,
    val value: Int,
    val setState: MutableState<Any?>
) {
    // Publishes the number as text.
    constructor(handle: Boolean, value: Int, setState: MutableState<Any?>) : this(0, handle, value, setState)

    // Publishes `true` after a short delay.
    constructor(handle: Boolean, setState: MutableState<Any?>) : this(1, handle, 0, setState)

    /**
     * When handle is false, nothing happens in either mode. Only mode 1 suspends, for 735 ms,
     * before its write.
     */
    suspend fun run() {
        if (this.mode != 0) {
            if (this.handle) {
                delay(735L)
                this.setState.value = true
            }
        } else if (this.handle) {
            this.setState.value = this.value.toString()
        }
    }
}
