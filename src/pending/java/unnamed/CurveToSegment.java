/*
 * Path node holding two coordinate pairs, with value equality, hashing and a readable string over
 * all four floats.
 */
package unnamed;

public final class CurveToSegment extends PathNode {
    public float x1;
    public float y1;
    public float x2;
    public float y2;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment other = (CurveToSegment) obj;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==.
        if (Float.compare(x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(x2, other.x2) != 0) {
            return false;
        }
        return Float.compare(y2, other.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // x1 and y2 go through Float.hashCode, which treats NaN and signed zeros the same way
        // Float.compare does. y1 and x2 are folded in through hashStep with 31.
        int result = Float.hashCode(x1) * 31;
        int withY1 = ObjectHelpers.hashStep(y1, result, 31);
        int withX2 = ObjectHelpers.hashStep(x2, withY1, 31);
        return Float.hashCode(y2) + withX2;
    }

    @Override
    public final String toString() {
        float x1 = this.x1;
        float y1 = this.y1;
        float x2 = this.x2;
        float y2 = this.y2;
        // The label printed is ReflectiveCurveTo.
        return ObjectHelpers.toStringBuilder("ReflectiveCurveTo(x1=", x1, ", y1=", y1, ", x2=").append(x2).append(", y2=").append(y2).append(")")
                .toString();
    }

    /**
     * kind is passed to PathNode unchanged, and the coordinates stay 0 until assigned.
     */
    public CurveToSegment(int kind) {
        super(kind);
    }
}
