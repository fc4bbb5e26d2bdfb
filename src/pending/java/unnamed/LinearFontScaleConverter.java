/*
 * Converts between dp and sp by one fixed factor: sp to dp multiplies by fontScale and dp to sp
 * divides, so at 2.0, 10 dp is 5 sp. Equality uses Float.compare, matching Float.hashCode, so two
 * NaN scales count as equal.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public float fontScale;

    @Override
    public final float convertDpToSp(float f10) {
        return f10 / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f10) {
        return this.fontScale * f10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
