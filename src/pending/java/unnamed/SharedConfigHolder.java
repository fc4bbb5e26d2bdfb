/*
 * Builds one shared instance at class load, with visible and enabled set. It holds a
 * BackPressedRegistry bound to itself and a DispatchRunnable of kind 26 targeting it, and getState
 * returns that same registry.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;

public final class SharedConfigHolder implements LifecycleOwner2 {

    public static final SharedConfigHolder INSTANCE;
    /**
     * The static setup leaves colorIndex, counter and scrollOffset at their defaults of 0 and
     * null.
     */
    public int colorIndex;
    public int counter;
    public DispatchRunnable handler;
    public Handler scrollOffset;
    public boolean visible;
    public boolean enabled;
    public BackPressedRegistry cachedRoot;

    static {
        SharedConfigHolder sharedConfigHolder = new SharedConfigHolder();
        sharedConfigHolder.visible = true;
        sharedConfigHolder.enabled = true;
        sharedConfigHolder.cachedRoot = new BackPressedRegistry(sharedConfigHolder, true);
        DispatchRunnable dispatchRunnable = new DispatchRunnable(26);
        dispatchRunnable.target = sharedConfigHolder;
        VarHandle.storeStoreFence();
        sharedConfigHolder.handler = dispatchRunnable;
        // The fence orders the earlier field stores ahead of publishing INSTANCE.
        VarHandle.storeStoreFence();
        INSTANCE = sharedConfigHolder;
    }

    @Override
    public final BackPressedRegistry getState() {
        return this.cachedRoot;
    }
}
