package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failures a Kotlin when or requireNotNull throws. */
public final class Checks {
    private Checks() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
