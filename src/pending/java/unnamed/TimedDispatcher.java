/*
 * Schedules work at timeMillis, either resuming a continuation or running a block.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TimedDispatcher {
    void resumeAt(long timeMillis, st continuation);

    dg0 scheduleTask(long timeMillis, au3 block, CoroutineContext coroutineContext);
}
