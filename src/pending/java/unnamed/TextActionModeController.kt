/*
 * Holds the parts of a text action mode. execute hands the event to onAction under the mutex, and
 * sendAndAwait runs a producer through dispatcher.observeReads under a key.
 */
package unnamed

import android.view.ActionMode
import android.view.View
import kotlinx.coroutines.coroutineScope

class TextActionModeController : PlatformActionRunner {
    lateinit var mutex: SessionMutex
    lateinit var dispatcher: ReadObserver
    var anchorView: View? = null
    var startHandle: ActionModeDispatcher? = null
    var endHandle: ActionModeDispatcher? = null
    var actionMode: ActionMode? = null
    var menuState: TaskRunnable? = null
    var onAction: ((Any?) -> Unit)? = null
    var callback: (() -> Unit)? = null
    var runnable: Runnable? = null
    override suspend fun execute(event: DragEvent) {
        val mutex = mutex
        val block: suspend () -> Unit = { onAction?.invoke(event) }
        // runs the block exclusively under the mutex with default priority
        coroutineScope {
            mutex.mutate(MutationPriority.Default, block)
        }
    }

    fun <T : Any> sendAndAwait(
        stringId: String,
        onTick: (Any) -> Unit,
        value: () -> T,
    ): T {
        // Returning result requires observeReads to have run the block before it returns;
        // otherwise reading the lateinit throws.
        lateinit var result: T
        dispatcher.observeReads(stringId, onTick) {
            result = value()
        }
        return result
    }
}
