/*
 * Immutable value holding two integer exponents and a float blend factor, with equality, hashing
 * and a string form that all cover every field.
 */
package unnamed;

public final class DownScaleBlend {
    public final int expLo;
    public final int expHi;
    public final float blend;

    /**
     * Argument order differs from field order: the float comes first and becomes blend, then i
     * becomes expLo and i2 becomes expHi.
     */
    public DownScaleBlend(float f, int i, int i2) {
        this.expLo = i;
        this.expHi = i2;
        this.blend = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownScaleBlend)) {
            return false;
        }
        DownScaleBlend downScaleBlend = (DownScaleBlend) obj;
        if (this.expLo != downScaleBlend.expLo) {
            return false;
        }
        if (this.expHi != downScaleBlend.expHi) {
            return false;
        }
        // Float.compare rather than == makes two NaN blends equal and keeps 0.0 and -0.0 apart,
        // which matches Float.hashCode in hashCode.
        return Float.compare(this.blend, downScaleBlend.blend) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.blend) + GeneralUtils.hashStep(this.expHi, Integer.hashCode(this.expLo) * 31, 31);
    }

    @Override
    public final String toString() {
        return Helpers.appendFloatString(GeneralUtils.newBuilderIntPairStrings("DownScaleBlend(expLo=", this.expLo, this.expHi, ", expHi=", ", blend="), this.blend, ")");
    }
}
