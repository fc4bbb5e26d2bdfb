/*
 * Schedules a prefetch for slot i. It reads the holder's LazyState inside a nested snapshot, then
 * passes that state's generation, the holder's visible flag and a new callback to the holder's
 * scheduler.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

public interface MeasureSlotSupport {
    static PrefetchHandle measureSlot(MeasureRequest measureRequest, int i) {
        LyricsHolder lyricsHolder = measureRequest.holder;
        SnapshotBase snapshot = NodeInvalidator.currentSnapshot();
        // The observer is saved so that restoreSnapshot can put it back after the nested read.
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        SnapshotBase snapshotEnterNested = NodeInvalidator.enterNested(snapshot);
        LazyState lazyState;
        // the state is read without notifying the current read observer
        try {
            lazyState = (LazyState) lyricsHolder.valueState.getValue();
        } finally {
            // Runs even when getValue throws, so the caller's snapshot is always restored.
            NodeInvalidator.restoreSnapshot(snapshot, snapshotEnterNested, readObserver);
        }
        // Read after the restore; a null state throws NullPointerException here.
        long generation = lazyState.generation;
        boolean visible = lyricsHolder.visible;
        DispatchFunction1 callback = new DispatchFunction1(25);
        // Keeps the callback's construction stores ahead of handing it to the scheduler.
        VarHandle.storeStoreFence();
        return lyricsHolder.scheduler.schedulePrefetch(i, generation, visible, callback);
    }
}
