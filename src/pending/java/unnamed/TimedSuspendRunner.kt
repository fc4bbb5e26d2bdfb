/*
 * `runTimed` publishes a fresh `TimedHolder`, with its own float state, through `state.handle`. It
 * then runs the suspend block inside a `TimedScope` that knows the holder and the start mark. On
 * both normal and failing exits it clears the handle, but only if the handle still holds this
 * holder, so a newer holder published meanwhile is left in place.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.time.TimeSource
import androidx.compose.runtime.mutableFloatStateOf

suspend fun runTimed(
    state: TextFieldState2, source: TimedSource, weight: Float,
    function: suspend TimedScope.() -> Any?
) {
    val holder = TimedHolder()
    val newState = mutableFloatStateOf(0f)
    holder.floatState = newState
    // Orders the `floatState` write before the holder is published through `state.handle`.
    VarHandle.storeStoreFence()
    // The start mark is taken before publishing, so all timing is measured from this point.
    val start = TimeSource.Monotonic.markNow()
    state.handle.value = holder
    try {
        val scope = TimedScope(2)
        with(scope) {
            this.holder = holder
            startTime = start
            // Orders the scope's holder and start-time writes before the block runs.
            VarHandle.storeStoreFence()
            function()
        }
    } catch (e: Throwable) {
        if (state.handle.value === holder) {
            state.handle.value = null
        }
        // The failure is rethrown unchanged after cleanup.
        throw e
    }
    if (state.handle.value === holder) {
        state.handle.value = null
    }
}
