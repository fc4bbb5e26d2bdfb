/*
 * Wraps a float as a dp value with ordering, equality, hashing and a text form in which NaN reads
 * as unspecified.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class Dp implements Comparable {
   public float c;

   // Convert Float to Dp
   public static final Dp a(float value) {
      Dp dp = new Dp();
      dp.c = value;
      VarHandle.storeStoreFence();
      return dp;
   }

   @Override
   public final int compareTo( Object other ) {
      // Delegates to b, so a NaN on either side compares equal to anything.
      return b(this.c, ((Dp)other).c);
   }

   public static int b(float first, float second) {
      // Returns 0 when either value is NaN; otherwise Float.compare order, e.g. b(1f, 2f) is
      // negative.
      return !Float.isNaN(first) && !Float.isNaN(second) ? Float.compare(first, second) : 0;
   }

   @Override
   public final boolean equals( Object other ) {
      return other instanceof Dp && c(this.c, ((Dp)other).c);
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(c);
   }

   @Override
   public final String toString() {
      return d(c);
   }

   public static final boolean c( float first, float second ) {
      // Float.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, which keeps equals in
      // line with Float.hashCode.
      return Float.compare(first, second) == 0;
   }

   // Helper method for formatting
   public static String d(float value) {
      // e.g. 4.5f gives "4.5.dp".
      return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
   }
}
