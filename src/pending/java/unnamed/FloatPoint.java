/*
 * Path node that holds an x and y point with value equality. toString labels it as a
 * ReflectiveQuadTo.
 */
package unnamed;

public final class FloatPoint extends VectorPathNode {

    public float x;
    public float y;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatPoint)) {
            return false;
        }
        FloatPoint floatPoint = (FloatPoint) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        return Float.compare(this.x, floatPoint.x) == 0 && Float.compare(this.y, floatPoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times hash(x) plus hash(y), from the same fields equals compares. Because
        // x and y are mutable, changing them changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return Helpers.concatFloats("ReflectiveQuadTo(x=", this.x, ", y=", this.y, ")");
    }

    public FloatPoint(int flags) {
        super(flags);
    }
}
