/*
 * Bridges back-handling callbacks to whichever of two dispatchers it was built with, preferring
 * the BackEventDispatcher when both exist. register and unregister must take the same entry and
 * follow the same branch, because the entry's listener or holder is cast to a different type in
 * each branch. The fallback path wraps the holder in a ControlStateListener, remembers it in the
 * holder's items list, and later undoes that by closing observers and removing those listeners.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class BackHandlerDelegate {
    public final BackEventDispatcher backEventDispatcher;
    public final OnBackPressedCallback onBackPressedDispatcher;

    public BackHandlerDelegate(BackEventDispatcher backEventDispatcher, OnBackPressedCallback onBackPressedDispatcher) {
        this.backEventDispatcher = backEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // Both dispatchers null is rejected here, which is why the later "Unreachable" branches
        // cannot be hit through this constructor.
        if ((backEventDispatcher != null ? backEventDispatcher : onBackPressedDispatcher) == null) {
            Logger4.illegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // throw null runs only if the logging call returns, and then it raises a
            // NullPointerException.
            throw null;
        }
    }

    public final void register(BackCallbackEntry entry) {
        BackEventDispatcher backEventDispatcher = this.backEventDispatcher;
        if (backEventDispatcher != null) {
            // With the newer dispatcher present, the entry's listener is added directly and
            // nothing is recorded in the holder.
            BackEventDispatcher.addHandler(backEventDispatcher, (ListenerAdapter) entry.listener);
            return;
        }
        OnBackPressedCallback onBackPressedCallback = this.onBackPressedDispatcher;
        if (onBackPressedCallback != null) {
            ObserverHolder observerHolder = (ObserverHolder) entry.holder;
            EnabledChangeHandler enabledHandler = new EnabledChangeHandler(observerHolder, null);
            // The listener is built from the holder's current enabled flag and marked enabled
            // before it is published.
            ControlStateListener onBackPressedCallbackEnabledListener = new ControlStateListener(enabledHandler, observerHolder.enabled, 0);
            onBackPressedCallbackEnabledListener.callbackHolder = observerHolder;
            onBackPressedCallbackEnabledListener.enabled = true;
            // The fence orders the field writes above before the listener becomes reachable
            // through the items list and the dispatcher.
            VarHandle.storeStoreFence();
            // The listener is stored in the holder's items so unregister can find and remove it.
            observerHolder.items.add(onBackPressedCallbackEnabledListener);
            BackEventDispatcher.addHandler(onBackPressedCallback.getEventDispatcher(), onBackPressedCallbackEnabledListener);
            return;
        }
        Logger4.illegalState("Unreachable");
    }

    public final void unregister(BackCallbackEntry entry) {
        try {
            if (this.backEventDispatcher != null) {
                ((ListenerAdapter) entry.listener).remove();
                return;
            }
            if (this.onBackPressedDispatcher != null) {
                ObserverHolder callbackHolder = (ObserverHolder) entry.holder;
                ArrayList onHandlerHolders = callbackHolder.items;
                CopyOnWriteArrayList observers = callbackHolder.listeners;
                // Every observer is closed before the list is cleared; an exception thrown by
                // close stops the loop and leaves the list uncleared.
                Iterator iterator = observers.iterator();
                while (iterator.hasNext()) {
                    AutoCloseable autoCloseable = (AutoCloseable) iterator.next();
                    if (autoCloseable instanceof AutoCloseable) {
                        autoCloseable.close();
                        continue;
                    }
                    if (!(autoCloseable instanceof ExecutorService)) {
                        throw new IllegalArgumentException();
                    }
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    // The shared common pool is never shut down.
                    if (executorService == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!isTerminated) {
                            try {
                                // Waits in one-day steps until the executor reports it has
                                // terminated.
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    // The first interrupt escalates to shutdownNow; later
                                    // interrupts just continue waiting.
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // The interrupt flag swallowed while waiting is restored for the
                            // caller.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                // Observers are cleared first, then the ControlStateListeners added by register
                // are removed from their dispatcher and dropped.
                observers.clear();
                for (ControlStateListener listener : (ArrayList<ControlStateListener>) onHandlerHolders) {
                    listener.remove();
                }
                onHandlerHolders.clear();
                return;
            }
            Logger4.illegalState("Unreachable");
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, passes through unchanged without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing and the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
