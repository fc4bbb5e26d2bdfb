/*
 * Reacts to lifecycle events on a CompositionHost: create launches a HostRunner undispatched in
 * coroutineContext2, start opens the optional timelineGate latch and resumes a paused frame
 * continuation, stop marks frames paused, and destroy cancels the host. The host's framePaused
 * flag, guarded by stateLock, is the state that start and stop share. Every lateinit field must be
 * set before the first event that reads it, or access throws.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Drives the composition host from lifecycle events.
class LifecycleEventHandler : ScrollHandler {
    lateinit var coroutineContext2: CoroutineScope
    var timelineGate: TimelineGate? = null
    lateinit var composable: CompositionHost
    lateinit var objectRef: Ref.ObjectRef<Any?>

    override fun handle(lifecycleOwner: StyleProvider, event: LifecycleEvent) {
        when (event) {
            LifecycleEvent.ON_CREATE -> {
                // UNDISPATCHED runs HostRunner on the calling thread until its first suspension
                // before launch returns.
                this.coroutineContext2.launch(start = CoroutineStart.UNDISPATCHED, block = HostRunner(this.objectRef, this.composable, lifecycleOwner, this, null))
            }
            LifecycleEvent.ON_START -> {
                val gate = this.timelineGate
                if (gate != null) {
                    val latch = gate.latch
                    synchronized(latch.lock) {
                        // JVM monitors are reentrant, so taking latch.lock again inside the outer
                        // block doesn't block.
                        val open = synchronized(latch.lock) { latch.open }
                        if (!open) {
                            // Open the latch and resume everything that was waiting on it.
                            val awaiters = latch.awaiters
                            // Swapping with spare lets the old list be resumed and cleared in
                            // place, leaving it as the empty spare for next time.
                            latch.awaiters = latch.spare
                            latch.spare = awaiters
                            latch.open = true
                            val size = awaiters.size
                            for (i in 0 until size) {
                                awaiters[i].resumeWith(Result.success(Unit))
                            }
                            awaiters.clear()
                        }
                    }
                }
                val host = this.composable
                // The frame continuation is taken only if a stop paused frames, and it is resumed
                // after stateLock is released.
                val continuation = synchronized(host.stateLock) {
                    if (host.framePaused) {
                        host.framePaused = false
                        host.takeFrameContinuation()
                    } else {
                        null
                    }
                }
                if (continuation != null) {
                    (continuation as FrameContinuation).resumeWith(Result.success(Unit))
                }
            }
            LifecycleEvent.ON_STOP -> {
                val host = this.composable
                synchronized(host.stateLock) {
                    host.framePaused = true
                }
            }
            LifecycleEvent.ON_DESTROY -> {
                this.composable.cancel()
            }
            LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_RESUME, LifecycleEvent.ON_ANY -> {
            }
        }
    }
}
