/*
 * Stores a 2D offset as two 32-bit floats packed into one long, with x in the high half and y in
 * the low half. The static helpers unpack the halves, do float arithmetic and repack, so offsets
 * travel as raw longs. The boxed instance compares, hashes and prints through its packed value.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedOffset {
   public long packedValue;

   public static final PackedOffset of(long packedValue) {
      PackedOffset offset = new PackedOffset();
      offset.packedValue = packedValue;
      // The fence makes packedValue visible before the new instance can reach another thread.
      VarHandle.storeStoreFence();
      return offset;
   }

   // Mask bit 1 keeps the packed x (otherwise 0), mask bit 2 keeps the packed y (otherwise the given y).
   public static long copy(long packed, float y, int mask) {
      // For example, with a packed value of (2, 3) and a y argument of 5, mask 1 gives (2, 5),
      // mask 3 gives (2, 3) and mask 0 gives (0, 5).
      float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(packed >> 32)) : 0.0F;
      float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(packed & 4294967295L)) : y;
      // The low half is masked to 32 bits so that sign extension of a negative y's bits cannot
      // overwrite the x half.
      return (long)Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
   }

   public static final boolean areEqual(long first, long second) {
      boolean equal;
      // The comparison is on raw bits, so 0.0 and -0.0 count as different, while identical NaN bit
      // patterns count as equal.
      if(first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static final float getDistance(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float y = Float.intBitsToFloat((int)(packed & 4294967295L));
      // This is the Euclidean length of the offset, so (3, 4) gives 5.
      return (float)Math.sqrt((double)(y * y + x * x));
   }

   public static String format(long packed) {
      // Clearing both sign bits makes the check ignore the signs of x and y. Only a value whose
      // remaining bits equal the constant prints as Offset.Unspecified.
      if((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
         return HashUtils.concat("Offset(", AlertDialog.formatFloat(Float.intBitsToFloat((int)(packed >> 32))), ", ", AlertDialog.formatFloat(Float.intBitsToFloat((int)(packed & 4294967295L))), ")");
      }

      return "Offset.Unspecified";
   }

   public static final long minus(long first, long second) {
      float x = Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 4294967295L)) - Float.intBitsToFloat((int)(second & 4294967295L));
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long plus(long first, long second) {
      float firstX = Float.intBitsToFloat((int)(first >> 32));
      float x = Float.intBitsToFloat((int)(second >> 32)) + firstX;
      float firstY = Float.intBitsToFloat((int)(first & 4294967295L));
      float y = Float.intBitsToFloat((int)(second & 4294967295L)) + firstY;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   public static final long times(float factor, long packed) {
      // Each half is scaled separately, so factor 2 applied to (1.5, -3) gives (3, -6).
      float x = Float.intBitsToFloat((int)(packed >> 32)) * factor;
      float y = Float.intBitsToFloat((int)(packed & 4294967295L)) * factor;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   @Override
   public final boolean equals(Object other) {
      long value = this.packedValue;
      return other instanceof PackedOffset && value == ((PackedOffset)other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return format(this.packedValue);
   }
}
