/*
 * Runnable whose kind picks an action on target with index as its argument: 0 passes index to an
 * IntConsumer, 1 delivers a granted result by request code, 3 notifies a listener, and 2 and every
 * other kind run a deferred refresh or state change only if still current.
 */
package unnamed;

import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public Object target;
    public int index;

    public DispatchRunnable2(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.index);
                return;
            case 1:
                ResultRegistry resultRegistry = (ComponentResultRegistry) this.target;
                int requestCode = this.index;
                Boolean granted = Boolean.TRUE;
                // A request code with no key does nothing.
                String key = (String) resultRegistry.requestCodeToKey.get(requestCode);
                if (key != null) {
                    SlotPair slotPair = (SlotPair) resultRegistry.keyToCallback.get(key);
                    if ((slotPair != null ? slotPair.first : null) == null) {
                        // no callback registered yet, keep the result for later
                        resultRegistry.pendingValues.remove(key);
                        resultRegistry.deliveredResults.put(key, granted);
                        return;
                    }
                    ProviderHookHandler handler = slotPair.first;
                    // The callback fires only for a key still marked launched; removing it makes a
                    // second delivery for that key do nothing.
                    if (resultRegistry.launchedKeys.remove(key)) {
                        ((Function1) ((StateHolder) handler.target).getValue()).invoke(granted);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                DeferredRefresher refresher = (DeferredRefresher) this.target;
                int refreshToken = this.index;
                refresher.pendingTask = null;
                // A token mismatch means a newer task was scheduled, so this stale one only clears
                // pendingTask.
                if (refreshToken == refresher.scheduledToken && refresher.enabled) {
                    refresher.refresh(true);
                }
                return;
            case 3:
                TargetKey targetKey = (TargetKey) this.target;
                int state = this.index;
                // State 0 is reported as true and any other state as false.
                targetKey.target.listener.dispatch(state == 0);
                return;
            default:
                DeferredStateHolder stateHolder = (DeferredStateHolder) this.target;
                int stateToken = this.index;
                stateHolder.pendingTask = null;
                // Same stale-token check as kind 2, after which state 3 is applied.
                if (stateToken == stateHolder.scheduledToken && stateHolder.enabled) {
                    DeferredStateHolder.applyState(stateHolder, 3);
                    return;
                }
                return;
        }
    }
}
