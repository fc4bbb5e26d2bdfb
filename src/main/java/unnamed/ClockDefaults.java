/*
 * Shares one spec built with 0; createDefaultSpec builds a new spec with 6 on each call.
 */
package unnamed;

public abstract class ClockDefaults {
    public static final ClockSpec DEFAULT_SPEC = new ClockSpec(0);

    public static ClockSpec createDefaultSpec() {
        return new ClockSpec(6);
    }
}
