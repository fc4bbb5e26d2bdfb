/*
 * Gives each thread its own LocalState, created lazily the first time that thread calls current()
 * and kept in a ThreadLocal. Its owner is the thread that created it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CurrentLocalState {
    public static final ThreadLocal threadState = new ThreadLocal();

    public static LocalState current() {
        ThreadLocal threadLocal = threadState;
        LocalState localState = (LocalState) threadLocal.get();
        if (localState == null) {
            Thread currentThread = Thread.currentThread();
            LocalStateImpl localStateImpl = new LocalStateImpl();
            localStateImpl.owner = currentThread;
            localState = localStateImpl;
            // The fence orders the owner store before the object is stored in the ThreadLocal.
            VarHandle.storeStoreFence();
            threadLocal.set(localState);
        }
        return localState;
    }
}
