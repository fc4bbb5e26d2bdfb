package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Singleton holding three motion specs, built once in the static initializer.
 */
public final class StateHolderRoot {
    public static final StateHolderRoot INSTANCE;
    public MotionSpec first;
    public MotionSpec second;
    public MotionSpec third;

    static {
        SettleSpec settleSpec = new SettleSpec();
        SettleSpec lineSpec = new SettleSpec();
        DampedOscillationEasing easing = SpringConstants.springSpec;
        SpringMotionSpec springSpec = new SpringMotionSpec();
        springSpec.easing = easing;
        VarHandle.storeStoreFence();
        StateHolderRoot root = new StateHolderRoot();
        root.first = settleSpec;
        root.second = lineSpec;
        root.third = springSpec;
        // Orders the writes to the three fields before INSTANCE is published.
        VarHandle.storeStoreFence();
        INSTANCE = root;
    }
}
