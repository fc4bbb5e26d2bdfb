/*
 * Alignment that places content horizontally by a bias and keeps it at the top edge. Sizes are
 * packed into a long, with width in the high 32 bits and height in the low 32 bits. The vertical
 * bias is fixed at -1, and equals, hashCode and toString include it as that constant.
 */
package unnamed;

public final class HorizontalBiasAlignment implements ColorSet {
    public final float horizontalBias;

    public HorizontalBiasAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    // Places content horizontally by bias, ignoring layout direction; vertically it is always at the top.
    @Override
    public final long align(long size, long space, DirectionMode direction) {
        // Width and height are subtracted separately. The height difference is masked so a
        // negative value cannot set bits in the width half. When the content is larger than the
        // space, the difference is negative.
        long remaining = ((long) ((int) (space >> 32) - (int) (size >> 32)) << 32)
                | (((int) (space & 4294967295L) - (int) (size & 4294967295L)) & 4294967295L);
        // Example: space width 100, content width 40, remaining 60. Bias -1 gives x 0, bias 0
        // gives x 30, and bias 1 gives x 60.
        int x = Math.round((1.0f + this.horizontalBias) * ((int) (remaining >> 32) / 2.0f));
        // The height term is multiplied by 0, so the low half is always 0.
        return (Math.round((int) (remaining & 4294967295L) / 2.0f * 0.0f) & 4294967295L) | ((long) x << 32);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only the bias has to differ for two instances to be unequal; the vertical term
            // compares the constant -1 with itself.
            return (obj instanceof HorizontalBiasAlignment) && Float.compare(this.horizontalBias, ((HorizontalBiasAlignment) obj).horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // Uses 31 times hash(bias) plus hash(-1f), so it stays consistent with equals.
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
