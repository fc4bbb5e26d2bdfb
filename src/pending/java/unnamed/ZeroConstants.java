/*
 * Holds a zero int and the long that PackedValues.pack makes from four zeros.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO_INT;
    public static final long ZERO_LONG;

    static {
        ZERO_INT = 0;
        ZERO_LONG = PackedValues.pack(0, 0, 0, 0);
    }
}
