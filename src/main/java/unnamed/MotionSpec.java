/*
 * Immutable value of two float factors and a flag, with equality, hashing and a readable string
 * over all three fields.
 */
package unnamed;

public final class MotionSpec {
	public final boolean animateByChar;
	public final float liftFactor;
	public final float waveFactor;

	public MotionSpec(float liftFactor, float waveFactor, boolean animateByChar) {
		this.animateByChar = animateByChar;
		this.liftFactor = liftFactor;
		this.waveFactor = waveFactor;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MotionSpec)) {
			return false;
		}
		MotionSpec other = (MotionSpec) obj;
		// Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
		return this.animateByChar == other.animateByChar && Float.compare(this.liftFactor, other.liftFactor) == 0 && Float.compare(this.waveFactor, other.waveFactor) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.waveFactor) + GeneralUtils.hashStep(this.liftFactor, Boolean.hashCode(this.animateByChar) * 31, 31);
	}

	@Override
	public final String toString() {
		// Produces e.g. MotionSpec(animateByChar=true, liftFactor=1.0, waveFactor=0.5).
		return Helpers.appendFloatString(new StringBuilder("MotionSpec(animateByChar=").append(this.animateByChar).append(", liftFactor=").append(this.liftFactor).append(", waveFactor="), this.waveFactor, ")");
	}
}
