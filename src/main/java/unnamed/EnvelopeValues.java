/*
 * Holds seven envelope-tuning settings as an immutable value with field-by-field equality. equals
 * compares every field. hashCode folds them through GeneralUtils.hashStep with multiplier 31,
 * starting from envelopeMs, and toString prints them as Values(envelopeMs=..., ..., weakBand=...).
 */
package unnamed;

public final class EnvelopeValues {
  public final int envelopeMs;
  public final int statsMs;
  public final int deviationsTenths;
  public final int holdMs;
  public final int upPercent;
  public final int downPercent;
  public final boolean weakBand;

  public EnvelopeValues(int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
    this.envelopeMs = i;
    this.statsMs = i2;
    this.deviationsTenths = i3;
    this.holdMs = i4;
    this.upPercent = i5;
    this.downPercent = i6;
    this.weakBand = z;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EnvelopeValues)) {
      return false;
    }
    EnvelopeValues envelopeValues = (EnvelopeValues) obj;
    return this.envelopeMs == envelopeValues.envelopeMs && this.statsMs == envelopeValues.statsMs && this.deviationsTenths == envelopeValues.deviationsTenths && this.holdMs == envelopeValues.holdMs && this.upPercent == envelopeValues.upPercent && this.downPercent == envelopeValues.downPercent && this.weakBand == envelopeValues.weakBand;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // The nesting puts envelopeMs innermost, and weakBand's hash is added last without a further
    // multiply. Instances that are equal under equals therefore always hash alike, since both
    // methods use exactly the same fields.
    return Boolean.hashCode(this.weakBand) + GeneralUtils.hashStep(this.downPercent, GeneralUtils.hashStep(this.upPercent, GeneralUtils.hashStep(this.holdMs, GeneralUtils.hashStep(this.deviationsTenths, GeneralUtils.hashStep(this.statsMs, Integer.hashCode(this.envelopeMs) * 31, 31), 31), 31), 31), 31);
  }

  public final String toString() {
    // The helpers interleave labels and values in pairs. Each label passed must sit next to the
    // field it names so the text stays aligned with the values.
    StringBuilder m4m = GeneralUtils.newBuilderIntPairStrings("Values(envelopeMs=", this.envelopeMs, this.statsMs, ", statsMs=", ", deviationsTenths=");
    HashUtils.appendIntPair(m4m, this.deviationsTenths, ", holdMs=", this.holdMs, ", upPercent=");
    HashUtils.appendIntPair(m4m, this.upPercent, ", downPercent=", this.downPercent, ", weakBand=");
    return HashUtils.appendBooleanAndClose(m4m, this.weakBand, ")");
  }
}
