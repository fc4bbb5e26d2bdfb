/*
 * Dismiss handler that ignores its scope and velocity, clears the visibility flag, then runs
 * whatever dismiss callback is currently set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DismissCallbackAction(
    private val isVisible: MutableState<Boolean>,
    private val onDismiss: MutableState<(() -> Unit)?>) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        isVisible.value = false
        onDismiss.value?.invoke()
    }
}
