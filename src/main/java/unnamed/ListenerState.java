/*
 * Groups a count, an enabled flag starting true, ordered listeners and a volatile pending flag.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerState {
    public int count;
    public boolean enabled = true;
    public final LinkedHashSet listeners = new LinkedHashSet();
    public volatile boolean pending;
}
