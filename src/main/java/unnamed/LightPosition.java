/*
 * Immutable light position whose x is fixed at 0.5 for every instance, so only y and z vary;
 * equality, hashing and the string form all include that fixed x.
 */
package unnamed;

public final class LightPosition {
    public final float z;
    public final float y;

    /**
     * The first argument becomes y and the second becomes z, the reverse of the field declaration
     * order.
     */
    public LightPosition(float f, float f2) {
        this.y = f;
        this.z = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LightPosition) {
                LightPosition lightPosition = (LightPosition) obj;
                // Both sides of the x comparison are the constant 0.5, so it always holds and
                // equality rests on y and z alone.
                if (Float.compare(0.5f, 0.5f) == 0 && Float.compare(this.y, lightPosition.y) == 0 && Float.compare(this.z, lightPosition.z) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.z) + GeneralUtils.hashStep(this.y, Float.hashCode(0.5f) * 31, 31);
    }

    @Override
    public final String toString() {
        return Helpers.concatFloats("LightPosition(x=0.5, y=", this.y, ", z=", this.z, ")");
    }
}
