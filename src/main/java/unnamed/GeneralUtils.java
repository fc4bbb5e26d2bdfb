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

    /** The prefix followed by the number, as string concatenation compiles it. */
    public static String appendIntToString(int value, String prefix) {
        return prefix + value;
    }
}
