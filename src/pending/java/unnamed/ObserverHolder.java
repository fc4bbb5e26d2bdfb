/*
 * Holds a mode and a source set by which constructor is used. An ObserverOwner gives mode 0 with
 * enabled false, and an ObserverHost gives mode 1 with enabled true. Each instance also holds an
 * item list and a listener list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverHolder {
    public int mode;
    public Object source;
    /**
     * A plain ArrayList created with each instance.
     */
    public final ArrayList items = new ArrayList<>();
    public boolean enabled;
    /**
     * CopyOnWriteArrayList lets code iterate over the listeners while others add or remove them;
     * each change copies the backing array.
     */
    public final CopyOnWriteArrayList listeners;

    public ObserverHolder(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public final void release() {
    }

    public final void register(StateObserver observer) {
    }

    public final void unregister(StateObserver observer) {
    }

    public ObserverHolder(ObserverOwner owner) {
        this(false);
        this.mode = 0;
        this.source = owner;
    }

    public ObserverHolder(ObserverHost host) {
        this(true);
        this.mode = 1;
        this.source = host;
    }
}
