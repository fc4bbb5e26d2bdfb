// Stand-in for DexKit's cache bridge (not served): only the thread factory of its background work
// that the first commit's ThreadFactories 1 calls, under its R8 name.
package org.luckypray.dexkit;

public final class DexKitCacheBridge {
    private DexKitCacheBridge() {
    }

    public static Thread a(Runnable runnable) {
        Thread thread = new Thread(runnable, "DexKitCacheBridge");
        thread.setDaemon(true);
        return thread;
    }
}
