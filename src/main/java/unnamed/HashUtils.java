package unnamed;

/** Helpers of generated toString code (a merged facade; members as their callers use them). */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a generated hashCode: a Boolean's hash added to the running hash, times the multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The name with the suffix once: unchanged when it already ends with it (FileMarkerStore's marker file). */
    public static String withSuffix(String name, String suffix) {
        return name.endsWith(suffix) ? name : name.concat(suffix);
    }

    /** The two strings joined (a string template's concatenation). */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The four strings joined. */
    public static String concatStrings(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Appends a value, a label, a second value and the next label. */
    public static void appendIntPair(StringBuilder builder, int first, String label, int second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendBooleanAndClose(StringBuilder builder, boolean value, String close) {
        builder.append(value).append(close);
        return builder.toString();
    }

    /** A string resource read inside a scope's content (the scope is only null-checked). */
    public static String p(int changed, Object scope, int resId, Composer composer) {
        scope.getClass();
        return Resources2.getString(resId, composer);
    }

    public static String resolveTitle(int changed, Object scope, int resId, Composer composer) {
        return p(changed, scope, resId, composer);
    }

    public static String label(int changed, Object scope, int resId, Composer composer) {
        return p(changed, scope, resId, composer);
    }
}
