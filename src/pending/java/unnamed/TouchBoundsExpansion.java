/*
 * Describes a fixed touch-bounds expansion of 10 at start and end and 40 at top and bottom, aware
 * of layout direction.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Each comparison uses constants, so any two instances are equal.
        return object instanceof TouchBoundsExpansion && Dp.isEqual(10.0f, 10.0f) && Dp.isEqual(40.0f, 40.0f)
                && Dp.isEqual(10.0f, 10.0f) && Dp.isEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so every instance has the same hash, which agrees with
        // equals.
        int hash = HashMix.mix(40.0f, HashMix.mix(10.0f, HashMix.mix(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        String formatValue = Dp.formatValue(10.0f);
        String formatValue2 = Dp.formatValue(40.0f);
        String formatValue3 = Dp.formatValue(10.0f);
        String formatValue4 = Dp.formatValue(40.0f);
        return new StringBuilder().append("DpTouchBoundsExpansion(start=").append(formatValue).append(", top=").append(formatValue2).append(", end=").append(formatValue3).append(", bottom=").append(formatValue4).append(", isLayoutDirectionAware=").append(true).append(")").toString();
    }
}
