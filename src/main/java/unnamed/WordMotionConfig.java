/*
 * Immutable settings for per-word motion. It holds an on/off flag plus separate lift and wave
 * factors for CJK text and for Latin text. The no-argument constructor supplies fixed defaults.
 * equals, hashCode and toString cover all five fields, so two configs with the same values act as
 * the same map key.
 */
package unnamed;

public final class WordMotionConfig {
    public final boolean enabled;
    public final float cjkLiftFactor;
    public final float cjkWaveFactor;
    public final float latinLiftFactor;
    public final float latinWaveFactor;

    /**
     * Defaults are CJK lift 0.055 and wave 2.8, Latin lift 0.065 and wave 3.6, with motion
     * enabled.
     */
    public WordMotionConfig() {
        this(0.055f, 2.8f, 0.065f, 3.6f, true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordMotionConfig)) {
            return false;
        }
        WordMotionConfig wordMotionConfig = (WordMotionConfig) obj;
        if (this.enabled != wordMotionConfig.enabled) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.cjkLiftFactor, wordMotionConfig.cjkLiftFactor) != 0) {
            return false;
        }
        if (Float.compare(this.cjkWaveFactor, wordMotionConfig.cjkWaveFactor) != 0) {
            return false;
        }
        if (Float.compare(this.latinLiftFactor, wordMotionConfig.latinLiftFactor) != 0) {
            return false;
        }
        return Float.compare(this.latinWaveFactor, wordMotionConfig.latinWaveFactor) == 0;
    }

    public final int hashCode() {
        // The hash chain starts from the flag times 31 and folds in the first three floats, in
        // field order, through GeneralUtils.hashStep. Only the last float is added directly with
        // Float.hashCode.
        int hashCodeFloatCombine = Boolean.hashCode(this.enabled) * 31;
        float cjkLiftFactor = this.cjkLiftFactor;
        int hashCodeBoolean = GeneralUtils.hashStep(cjkLiftFactor, hashCodeFloatCombine, 31);
        float cjkWaveFactor = this.cjkWaveFactor;
        int hashCodeFloatCombine2 = GeneralUtils.hashStep(cjkWaveFactor, hashCodeBoolean, 31);
        float latinLiftFactor = this.latinLiftFactor;
        int hashCodeFloatCombine3 = GeneralUtils.hashStep(latinLiftFactor, hashCodeFloatCombine2, 31);
        float latinWaveFactor = this.latinWaveFactor;
        return Float.hashCode(latinWaveFactor) + hashCodeFloatCombine3;
    }

    public final String toString() {
        // The text begins with WordMotion( and lists the fields in declaration order.
        StringBuilder sb = new StringBuilder("WordMotion(enabled=");
        sb.append(this.enabled);
        sb.append(", cjkLiftFactor=");
        sb.append(this.cjkLiftFactor);
        sb.append(", cjkWaveFactor=");
        float cjkWaveFactor = this.cjkWaveFactor;
        Helpers.appendFloats(sb, cjkWaveFactor, ", latinLiftFactor=", this.latinLiftFactor, ", latinWaveFactor=");
        float latinWaveFactor = this.latinWaveFactor;
        return Helpers.appendFloatString(sb, latinWaveFactor, ")");
    }

    /**
     * Parameter order differs from field order: the four floats come first and enabled comes last.
     */
    public WordMotionConfig(float cjkLiftFactor, float cjkWaveFactor, float latinLiftFactor, float latinWaveFactor, boolean enabled) {
        this.enabled = enabled;
        this.cjkLiftFactor = cjkLiftFactor;
        this.cjkWaveFactor = cjkWaveFactor;
        this.latinLiftFactor = latinLiftFactor;
        this.latinWaveFactor = latinWaveFactor;
    }
}
