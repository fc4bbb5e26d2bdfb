/*
 * Shared update handler that appends each non-null CollectedItem it receives to the ArrayList held
 * in the host's proxy value.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector extends HyperLyricUtil {
    public static final ItemCollector INSTANCE = new ItemCollector();

    @Override
    public final void onUpdate(ViewHost host, Object obj) {
        CollectedItem item = (CollectedItem) obj;
        // A null item is ignored and adds nothing to the list.
        if (item != null) {
            ResourceWorkHolder proxy = host.proxy;
            // Throws NullPointerException if the host has no proxy; if the proxy value is not an
            // ArrayList, the cast throws ClassCastException.
            proxy.getClass();
            ((ArrayList) proxy.value).add(item);
        }
    }

    public ItemCollector() {
        super(0);
    }
}
