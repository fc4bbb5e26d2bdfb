/*
 * Builds one shared DampedOscillationEasing when the class loads, setting its offset to decay
 * divided by frequency, and publishes it after a store-store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SpringConstants {
    public static final DampedOscillationEasing springSpec;

    static {
        DampedOscillationEasing spec = new DampedOscillationEasing();
        spec.frequency = (float) (Math.sqrt(24.05716559930144d) / 2.0d);
        spec.decay = -7.4612823f;
        spec.offset = spec.decay / spec.frequency;
        VarHandle.storeStoreFence();
        springSpec = spec;
    }
}
