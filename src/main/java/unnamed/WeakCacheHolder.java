/*
 * Single shared instance holding a WeakHashMap, created once during class initialization.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

public final class WeakCacheHolder {
    public static final WeakCacheHolder INSTANCE;
    static {
        WeakCacheHolder arg = new WeakCacheHolder();
        arg.cache = new WeakHashMap<>();
        // Orders the cache store before INSTANCE is published.
        VarHandle.storeStoreFence();
        INSTANCE = arg;
    }

    public WeakHashMap cache;
}
