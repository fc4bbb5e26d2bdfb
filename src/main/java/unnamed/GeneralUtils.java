package unnamed;

/**
 * Small helpers shared by generated equals/hashCode code.
 */
public final class GeneralUtils {
    /**
     * One step of a data-class hashCode: adds the value's hash to the running hash, then multiplies.
     */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A data class's toString of two ints: first, x, second, y, last (Interval's "Interval(start=", start, ", end=", end, ")"). */
    public static String concatMixedFive(String first, int x, int y, String second, String last) {
        return first + x + second + y + last;
    }

    /** The prefix followed by the number, as string concatenation compiles it. */
    public static String appendIntToString(int value, String prefix) {
        return prefix + value;
    }

    /** a + b + c, as string concatenation compiles it. */
    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /** Throws NullPointerException when any of the values is null, as Kotlin's parameter checks do. */
    public static void requireAllNonNull(Object a, Object b, Object c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }

    /**
     * stringResource(id) inside a replace group with its own key (io0.i), as the compiler emits it
     * for a string read in one branch of an if. The second composer is the same object.
     */
    public static String groupedString(Composer composer, int groupKey, int id, Composer resources, boolean unused) {
        composer.startReplaceGroup(groupKey);
        String text = Resources2.stringResource(id, resources);
        composer.endReplaceGroup();
        return text;
    }

    /** The start of a data-class toString: prefix, first value, separator, second value, next label. */
    public static StringBuilder newBuilderIntPairStrings(String prefix, int first, int second, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    /** The start of a data-class toString with two floats: prefix, first, label, second, next label. */
    public static StringBuilder newBuilderFloatStrings(String prefix, float first, String label, float second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    /** prefix, the value, suffix: a data-class toString or a message around one int. */
    public static String concatIntStrings(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
