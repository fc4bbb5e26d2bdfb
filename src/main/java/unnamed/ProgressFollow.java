/*
 * Immutable pair of two floats, offset and anchor, with value equality, a matching hash and a
 * readable string form.
 */
package unnamed;

public final class ProgressFollow {
   public final float offset;
   public final float anchor;

   public ProgressFollow(float offset, float anchor) {
      this.offset = offset;
      this.anchor = anchor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgressFollow)) {
         return false;
      } else {
         ProgressFollow that = (ProgressFollow)other;
         // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
         // operator.
         if (Float.compare(this.offset, that.offset) != 0) {
            return false;
         } else {
            return Float.compare(this.anchor, that.anchor) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Float.hashCode follows the same bit rules as Float.compare, so equal objects always hash
      // alike.
      return Float.hashCode(this.offset) * 31 + Float.hashCode(this.anchor);
   }

   @Override
   public final String toString() {
      return Helpers.concatFloats("ProgressFollow(offset=", this.offset, ", anchor=", this.anchor, ")");
   }
}
