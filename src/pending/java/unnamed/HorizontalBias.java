/*
 * Horizontal alignment given by a bias, where -1 means the start edge, 0 the centre and 1 the end
 * edge. Right-to-left layouts mirror it.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    /**
     * Offset = round((bias + 1) * (space - size) / 2); for size 20 in space 100, bias 0 gives 40,
     * bias 1 gives 80, and bias 1 right-to-left gives 0.
     */
    public final int calculateAlignedOffset(int i, int i2, LayoutDirection layoutDirection) {
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f = this.bias;
        return Math.round(((layoutDirection == layoutDirection2 ? f : f * (-1.0f)) + 1.0f) * ((i2 - i) / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
