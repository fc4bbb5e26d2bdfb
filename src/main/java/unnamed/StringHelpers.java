package unnamed;

/**
 * R8's merged string-building helpers under this name; only the members that compiled callers use.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends [a], [b] and [c] to [sb] and returns its text. */
    public static String appendAll(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
