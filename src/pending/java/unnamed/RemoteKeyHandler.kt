/*
 * Keeps at most one PendingItem on an EventSink. Pointer type 4 on the Main target emits a new
 * item, and type 5 emits a ReleaseEvent for it. Detach and update release the item without
 * suspending.
 */
package unnamed

import kotlinx.coroutines.launch

class RemoteKeyHandler(
    private val frameSink: EventSink
) : ModifierNode(), LifecycleHooks {

    private var pendingItem: PendingItem? = null

    /**
     * Emits only when no item is pending, so repeated type 4 events send one item.
     */
    suspend fun ensureSource() {
        if (pendingItem == null) {
            val item = PendingItem()
            frameSink.emit(item)
            pendingItem = item
        }
    }

    suspend fun releaseSource() {
        pendingItem?.let {
            frameSink.emit(ReleaseEvent(it))
            pendingItem = null
        }
    }

    override fun onPointerEvent(classifier: TouchClassifier, target: DispatchTarget, timeMillis: Long) {
        if (target != DispatchTarget.Main) return

        when (classifier.pointerType) {
            4 -> coroutineScope.launch { ensureSource() }
            5 -> coroutineScope.launch { releaseSource() }
        }
    }

    override fun onDetach() {
        clearPending()
    }

    /**
     * Uses tryEmit so that it can run from the non-suspending onDetach and update.
     */
    fun clearPending() {
        pendingItem?.let {
            frameSink.tryEmit(ReleaseEvent(it))
            pendingItem = null
        }
    }

    override fun update() {
        clearPending()
    }
}
