/*
 * Runnable that passes its payload, cast to CacheBridgeRuntime, and its long value to
 * CacheBridgeRuntime.a. The fields must be set before run.
 */
package unnamed;

import org.luckypray.dexkit.cache.CacheBridgeRuntime;

public final class DeferredTask implements Runnable {

    public long value;
    public Object payload;

    public final int variant;

    public DeferredTask(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        long value = this.value;
        Object payload = this.payload;
        // There are no case labels, so every variant, 0 included, runs the default branch here.
        switch (variant) {
            // Variant 0 is in src/main/java/unnamed/DeferredTask.java.
            default:
                // A payload of any other type throws ClassCastException.
                CacheBridgeRuntime.a((CacheBridgeRuntime) payload, value);
                break;
        }
    }
}
