/*
 * Buffers add and update changes per sender and applies them to mainMap in one batch under the
 * inherited lock. cacheMap memoizes one function per sender. onAdd and enqueueUpdate only append
 * to pendingChanges. flushPending replays the queue in order through Resources2 and then empties
 * it. onEvent evicts a handle's cached function, queues an add for that handle, and flushes at
 * once. clearAll calls scope.registerCallback, then empties all three collections.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredChangeBuffer extends ChangeBufferBase {
    public ProviderHookHandler scope;
    public ArrayList pendingChanges;
    public KeyedCache cacheMap;
    public KeyedCache mainMap;

    @Override
    public final Function1 getOrCreateFunction(final ChannelSender channelSender) {
        final KeyedCache cacheMap = this.cacheMap;
        // On a miss it builds a kind-0x10 LambdaDispatcher4 bound to this buffer and the sender,
        // then stores it so later calls for that sender return the same function.
        Function1 function = (Function1) cacheMap.get(channelSender);
        if (function == null) {
            final LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4(0x10);
            function = lambdaDispatcher4;
            lambdaDispatcher4.target = this;
            lambdaDispatcher4.value = channelSender;
            VarHandle.storeStoreFence();
            final int index = cacheMap.indexOf(channelSender);
            // A negative index is bit-complemented into a slot, so -3 becomes 2. The key and value
            // in that slot are then overwritten.
            final int n = (index >= 0) ? index : (index ^ 0xFFFFFFFF);
            final Object[] values = cacheMap.values;
            final Object o2 = values[n];
            cacheMap.keys[n] = channelSender;
            values[n] = function;
        }
        return function;
    }

    @Override
    public final void onAdd(final ChannelSender channelSender) {
        final ArrayList pendingChanges = this.pendingChanges;
        final AddChange addChange = new AddChange();
        addChange.sender = channelSender;
        VarHandle.storeStoreFence();
        pendingChanges.add((Object) addChange);
    }

    @Override
    public final void clearAll() {
        this.scope.registerCallback();
        this.pendingChanges.clear();
        this.cacheMap.clearEntries();
        final Object lock = this.lock;
        // mainMap is the only collection cleared under the lock, the same lock flushPending holds
        // while it writes mainMap.
        synchronized (lock) {
            this.mainMap.clearEntries();
            final Unit instance = Unit.INSTANCE;
        }
    }

    @Override
    public final void onEvent(final TaskHandle taskHandle) {
        // Evicting first means the next getOrCreateFunction call for this handle builds a new
        // function.
        this.cacheMap.remove(taskHandle);
        this.onAdd(taskHandle);
        this.flushPending();
    }

    public final void enqueueUpdate(final ChannelSender channelSender, final Object value) {
        final ArrayList pendingChanges = this.pendingChanges;
        final UpdateChange updateChange = new UpdateChange();
        updateChange.value = value;
        updateChange.sender = channelSender;
        VarHandle.storeStoreFence();
        pendingChanges.add((Object) updateChange);
    }

    @Override
    public final void flushPending() {
        synchronized (lock) {
            final ArrayList pendingChanges = this.pendingChanges;
            for (int size = pendingChanges.size(), i = 0; i < size; i++) {
                final PendingChange pendingChange = (PendingChange) pendingChanges.get(i);
                if (pendingChange instanceof UpdateChange) {
                    Resources2.updateEntry(this.mainMap, ((UpdateChange) pendingChange).value, ((UpdateChange) pendingChange).sender);
                }
                else {
                    if (!(pendingChange instanceof AddChange)) {
                        // Only UpdateChange and AddChange are handled. Any other type throws
                        // before the queue is cleared, so its entries stay queued.
                        throw new NoWhenBranchMatchedException();
                    }
                    Resources2.addEntry(this.mainMap, ((AddChange) pendingChange).sender);
                }
            }
            final Unit instance = Unit.INSTANCE;
        }
        // The queue is emptied after the lock is released, so each change is applied by only one
        // flush.
        this.pendingChanges.clear();
    }
}
