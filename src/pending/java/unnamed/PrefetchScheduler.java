/*
 * Creates prefetch requests for items of a lazy layout. schedulePrefetch needs host to be set;
 * without it, a NoOpPrefetchHandle is returned and nothing is queued. With a host, the request
 * carries the index, the shared queue and the callback, and gets its constraints unpacked from a
 * long. It then goes either to a HandlerFrameDispatcher's pending list or straight to the host
 * driver's onChange.
 */
package unnamed;

import android.os.Trace;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public final ResourceWorkHolder queue;
    public final Function1 callback;
    public FilteredTimelineDriver host;
    public int requestedIndex;
    public int scheduledIndex;
    public int pendingIndex;

    public PrefetchScheduler(Function1 callback) {
        ResourceWorkHolder newQueue = new ResourceWorkHolder();
        long[] emptyLongs = LayoutConstants.EMPTY_LONGS;
        newQueue.store = new KeyedCache();
        // The fence makes the store assignment visible before the queue reference is published
        // through the final field.
        VarHandle.storeStoreFence();
        queue = newQueue;
        // Both indices start at -1, while pendingIndex keeps its default of 0.
        requestedIndex = -1;
        scheduledIndex = -1;
        this.callback = callback;
    }

    public final PrefetchHandle schedulePrefetch(int index, long packed, boolean front, Function1 onPrefetch) {
        FilteredTimelineDriver host = this.host;
        if (host != null) {
            StateListener listener = (StateListener) host.driver;
            boolean isBatched = listener instanceof HandlerFrameDispatcher;
            ResourceWorkHolder queue = this.queue;
            PrefetchRequest request = new PrefetchRequest(host, index, queue, onPrefetch);
            request.constraints = Constraints2.fromPacked(packed);
            if (isBatched) {
                // Queue the request and post the dispatcher once until it runs.
                if (front) {
                    HandlerFrameDispatcher dispatcher = (HandlerFrameDispatcher) listener;
                    dispatcher.pending.add(new FrameTask(1, request));
                    if (!dispatcher.scheduled) {
                        dispatcher.scheduled = true;
                        dispatcher.handler.post(dispatcher);
                    }
                } else {
                    HandlerFrameDispatcher dispatcher = (HandlerFrameDispatcher) listener;
                    dispatcher.pending.add(new FrameTask(0, request));
                    if (!dispatcher.scheduled) {
                        dispatcher.scheduled = true;
                        dispatcher.handler.post(dispatcher);
                    }
                }
            } else {
                listener.onChange(request);
            }
            // The trace counter records the index of the most recently scheduled request.
            Trace.setCounter("compose:lazy:schedule_prefetch:index", index);
            return request;
        }
        return NoOpPrefetchHandle.INSTANCE;
    }
}
