/*
 * Creates one observable local at class load from a supplier preset to Defaults3.DEFAULT_SPEC. The
 * fence publishes that value before the supplier is shared.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class AnimationDefaults3 {
    public static final LocalValueKey animationLocal;

    static {
        ValueSupplier supplier = new ValueSupplier(17);
        supplier.value = Defaults3.DEFAULT_SPEC;
        VarHandle.storeStoreFence();
        animationLocal = LyricsUtils.createObservable(supplier);
    }
}
