package unnamed;

/** R8's merged precondition helpers: each throws the exception its name gives. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
