package unnamed;

/**
 * The spec ClockDefaults hands out, told apart by the kind it is built with (0 the shared default,
 * 6 a fresh one per call). Written from its callers: the first commit has no file for it.
 */
public final class ClockSpec {
    public final int kind;

    public ClockSpec(int kind) {
        this.kind = kind;
    }
}
