/*
 * Switch table sized to the number of LayoutPhase constants, with slot 4 set to 1 and every other
 * slot 0.
 */
package unnamed;

public abstract class ModeSwitchMapping {
    public static final int[] $SwitchMap$unnamed$LayoutPhase;

    static {
        int[] iArr = new int[LayoutPhase.values().length];
        // A NoSuchFieldError when resolving Measuring is swallowed, which leaves the table all
        // zeros.
        try {
            LayoutPhase phase = LayoutPhase.Measuring;
            iArr[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LayoutPhase = iArr;
    }
}
