/*
 * Scroll constants: the platform scroll friction, ln(0.78)/ln(0.9) ≈ 2.358, and that rate minus
 * one ≈ 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
    public static final float distanceCoefficient = ViewConfiguration.getScrollFriction();
    public static final double DecelerationRate = Math.log(0.78d) / Math.log(0.9d);
    public static final double decelerationExponent = ScrollConstants.DecelerationRate - 1.0d;
}
