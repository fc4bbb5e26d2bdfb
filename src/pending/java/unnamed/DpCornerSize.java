/*
 * Corner size fixed in dp: resolveFloat ignores the constraints and converts size to pixels
 * through the density, while equality, hash and text depend only on size.
 */
package unnamed;

public final class DpCornerSize implements LengthResolver {
    public float size;

    @Override
    public final float resolveFloat(long constraints, DensityScope2 density) {
        return density.dpToPx(size);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DpCornerSize) {
                DpCornerSize other = (DpCornerSize) o;
                if (Dp.isEqual(size, other.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public final String toString() {
        // Example: size 4 prints CornerSize(size = 4.0.dp).
        return "CornerSize(size = " + size + ".dp)";
    }
}
