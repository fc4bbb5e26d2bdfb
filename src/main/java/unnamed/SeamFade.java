/*
 * Immutable value holding a fade alpha, a seam x position and a majorityLeft flag, with
 * field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class SeamFade {
   public final float alpha;
   public final float seamLocalX;
   public final boolean majorityLeft;

   public SeamFade(float alpha, float seamLocalX, boolean majorityLeft) {
      this.alpha = alpha;
      this.seamLocalX = seamLocalX;
      this.majorityLeft = majorityLeft;
   }

   public final float getSeamLocalX() {
      return this.seamLocalX;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeamFade)) {
         return false;
      } else {
         SeamFade fade = (SeamFade) other;
         // Float.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
         // agrees with how Float.hashCode treats those same values.
         if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
         } else if (Float.compare(this.seamLocalX, fade.seamLocalX) != 0) {
            return false;
         } else {
            return this.majorityLeft == fade.majorityLeft;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.majorityLeft) + GeneralUtils.hashStep(this.seamLocalX, Float.hashCode(this.alpha) * 31, 31);
   }

   @Override
   public final String toString() {
      return HashUtils.appendBooleanAndClose(GeneralUtils.newBuilderFloatStrings(
         "SeamFade(alpha=", this.alpha, ", seamLocalX=", this.seamLocalX, ", majorityLeft="), this.majorityLeft, ")");
   }
}
