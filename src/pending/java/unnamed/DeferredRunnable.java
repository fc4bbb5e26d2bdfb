package unnamed;

import java.util.List;

public final class DeferredRunnable implements Runnable {
    public Object target;
    public long timestamp;
    public Object payload;
    public final int kind;

    public DeferredRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * The kind fixes how target and payload are cast. Kind 0 expects a Function0, kind 1 an
     * Application, and any other kind a MediaControllerHolder with a List. A mismatch throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((MediaControllerHolder)this.target).applyUpdate((List)this.payload, this.timestamp);
                return;
        }
    }
}
