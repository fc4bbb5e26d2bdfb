/*
 * Suspends a caller until a frame callback fires on a Choreographer. When the dispatcher shares
 * this clock's choreographer, the callback joins the dispatcher's pending queue and is posted as
 * one batch; otherwise it is posted directly. In both paths a FrameCallbackRemover is registered
 * for cancellation, owned either by the dispatcher or by this clock.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 基于 Choreographer 的帧时钟。
 */
class ChoreographerFrameClock : FrameClock {
    @JvmField
    var choreographer: Choreographer? = null

    @JvmField
    var dispatcher: ChoreographerDispatcher? = null

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // Read once before suspending. Both dispatcher and choreographer must be set, since the !!
        // calls throw otherwise.
        val dispatcher = this.dispatcher
        return suspendCancellableCoroutine { continuation ->
            val frameCallback = FrameCallbackHolder()
            frameCallback.continuation = continuation
            frameCallback.onFrame = onFrame
            // With a shared Choreographer, callbacks are batched. Only the first one queued posts
            // postRunnable, and isFrameScheduled blocks further posts until it runs.
            if (dispatcher!!.choreographer == choreographer) {
                // 与调度器共用同一个 Choreographer 时，交给调度器在下一帧统一回调
                synchronized(dispatcher.queueLock) {
                    // Holding queueLock keeps the add and the isFrameScheduled test atomic across
                    // threads.
                    dispatcher.pendingTasks.add(frameCallback)
                    if (!dispatcher.isFrameScheduled) {
                        dispatcher.isFrameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.postRunnable)
                    }
                }
                val remover = FrameCallbackRemover(1)
                remover.owner = dispatcher
                remover.callback = frameCallback
                continuation.invokeOnCancellation(remover)
            } else {
                choreographer!!.postFrameCallback(frameCallback)
                val remover = FrameCallbackRemover(2)
                remover.owner = this@ChoreographerFrameClock
                remover.callback = frameCallback
                continuation.invokeOnCancellation(remover)
            }
        }
    }
}
