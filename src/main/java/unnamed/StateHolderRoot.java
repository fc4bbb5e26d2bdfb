/*
 * Builds the single shared instance at class load from two separate default spring settle specs
 * and a tween spec that uses the shared springSpec easing. Fences order the earlier field stores
 * before each object is published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StateHolderRoot {
    public static final StateHolderRoot INSTANCE;
    public SettleSpec first;
    public SettleSpec second;
    public SettleSpec third;

    static {
        SpringSettleSpec settleSpec = new SpringSettleSpec();
        SpringSettleSpec lineSpec = new SpringSettleSpec();
        DampedOscillationEasing easing = SpringConstants.springSpec;
        TweenSettleSpec springSpec = new TweenSettleSpec();
        springSpec.easing = easing;
        VarHandle.storeStoreFence();
        StateHolderRoot root = new StateHolderRoot();
        root.first = settleSpec;
        root.second = lineSpec;
        root.third = springSpec;
        VarHandle.storeStoreFence();
        INSTANCE = root;
    }
}
