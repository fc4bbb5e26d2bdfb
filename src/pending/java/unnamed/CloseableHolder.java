/*
 * Owns a registry of keyed and unkeyed AutoCloseables. closeAll closes all of them once and then
 * calls the onCleared hook, which subclasses may override.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;

public abstract class CloseableHolder {
    public final CloseableRegistry closeables;

    public CloseableHolder() {
        CloseableRegistry registry = new CloseableRegistry();
        registry.keyedCloseables = new LinkedHashMap();
        registry.unkeyedCloseables = new LinkedHashSet();
        registry.lock = new LyricTextUtils(8);
        // The fence orders the registry's field writes before the registry is published in the
        // final field.
        VarHandle.storeStoreFence();
        this.closeables = registry;
    }

    public final void closeAll() {
        CloseableRegistry registry = this.closeables;
        // cleared is set first, so any later call skips closing. onCleared still runs on every
        // call.
        if (registry != null && !registry.cleared) {
            registry.cleared = true;
            synchronized (registry.lock) {
                Iterator it = registry.keyedCloseables.values().iterator();
                while (it.hasNext()) {
                    CloseableRegistry.closeSafely((AutoCloseable) it.next());
                }
                Iterator it2 = registry.unkeyedCloseables.iterator();
                while (it2.hasNext()) {
                    CloseableRegistry.closeSafely((AutoCloseable) it2.next());
                }
                // Only the unkeyed set is emptied. The keyed map keeps its closed entries.
                registry.unkeyedCloseables.clear();
                Unit unit = Unit.INSTANCE;
            }
        }
        onCleared();
    }

    public void onCleared() {
    }
}
