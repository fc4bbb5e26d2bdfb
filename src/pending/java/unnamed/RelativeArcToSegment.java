/*
 * Immutable path node for an elliptic arc given relative to the current point: two radii, rotation
 * theta, the large-arc and sweep flags, and the end point offset. It passes 3 to the superclass
 * and adds value equality, a hash and a readable form.
 */
package unnamed;

public final class RelativeArcToSegment extends PathNode {
    public final float arcStartDx;
    public final float arcStartDy;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public RelativeArcToSegment(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartDx = f4;
        this.arcStartDy = f5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcToSegment)) {
            return false;
        }
        RelativeArcToSegment segment = (RelativeArcToSegment) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which == on floats
        // does not.
        return Float.compare(this.horizontalEllipseRadius, segment.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, segment.verticalEllipseRadius) == 0 && Float.compare(this.theta, segment.theta) == 0 && this.isMoreThanHalf == segment.isMoreThanHalf && this.isPositiveArc == segment.isPositiveArc && Float.compare(this.arcStartDx, segment.arcStartDx) == 0 && Float.compare(this.arcStartDy, segment.arcStartDy) == 0;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over every field in declaration order, from the
        // horizontal radius to arcStartDy, so equal segments always hash equally.
        return Float.hashCode(this.arcStartDy) + DebugLog.hashFloatCombine(this.arcStartDx, BuilderExtensions.combineBoolean(BuilderExtensions.combineBoolean(DebugLog.hashFloatCombine(this.theta, DebugLog.hashFloatCombine(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    public final String toString() {
        // Lists every field by name, in declaration order.
        return Helpers.appendAndEnd(DebugLog.builderOf("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=")
                .append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc)
                .append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy="), this.arcStartDy, ")");
    }
}
