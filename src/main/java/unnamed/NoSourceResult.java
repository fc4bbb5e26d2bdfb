package unnamed;

/**
 * One of the three values DeferredAction2 3 hands its state: no source. Written from its caller:
 * the first commit has no file for it.
 */
public final class NoSourceResult {
    public static final NoSourceResult INSTANCE = new NoSourceResult();

    private NoSourceResult() {
    }
}
