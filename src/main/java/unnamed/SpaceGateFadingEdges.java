/*
 * Immutable value with three float edge amounts: outer left, camera and outer right. It has
 * value-based equality, hashing and a readable string, and ZERO holds 0 in all three.
 */
package unnamed;

public final class SpaceGateFadingEdges {
    public static final SpaceGateFadingEdges ZERO = new SpaceGateFadingEdges(0.0F, 0.0F, 0.0F);
    public final float outerLeft;
    public final float camera;
    public final float outerRight;

    public SpaceGateFadingEdges(float outerLeft, float camera, float outerRight) {
        this.outerLeft = outerLeft;
        this.camera = camera;
        this.outerRight = outerRight;
    }

    @Override
    public String toString() {
        return Helpers.appendFloatString(GeneralUtils.newBuilderFloatStrings("SpaceGateFadingEdges(outerLeft=", this.outerLeft, ", camera=", this.camera, ", outerRight="), this.outerRight, ")");
    }

    @Override
    public int hashCode() {
        // Starts from outerLeft's hash times 31, lets GeneralUtils.hashStep fold in camera, then
        // adds outerRight's hash.
        int hashCode = Float.hashCode(this.outerLeft) * 31;
        int i = GeneralUtils.hashStep(this.camera, hashCode, 31);
        return Float.hashCode(this.outerRight) + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceGateFadingEdges)) {
            return false;
        }
        SpaceGateFadingEdges spaceGateFadingEdges = (SpaceGateFadingEdges) obj;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with Float.hashCode.
        if (Float.compare(this.outerLeft, spaceGateFadingEdges.outerLeft) != 0) {
            return false;
        }
        if (Float.compare(this.camera, spaceGateFadingEdges.camera) != 0) {
            return false;
        }
        return Float.compare(this.outerRight, spaceGateFadingEdges.outerRight) == 0;
    }
}
