/*
 * Holds one derived exponent: 0.9 raised to FRICTION_EXPONENT equals 0.78.
 */
package unnamed;

public abstract class FrictionConstants {
    /**
     * ln(0.78)/ln(0.9) is about -0.2485/-0.1054, roughly 2.358.
     */
    public static final float FRICTION_EXPONENT = (float) (Math.log(0.78) / Math.log(0.9));
}
