/*
 * Holds background, label and border colors as packed longs. Equality requires all three to match
 * through Inline.ULong.equals_impl0. hashCode folds the same three fields, and toString formats
 * each one with ColorsKt.colorToString.
 */
package unnamed;

import kotlin.ULong;

public final class TextFieldColors {
   public long backgroundColor;
   public long labelColor;
   public long borderColor;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TextFieldColors)) {
         return false;
      }
      TextFieldColors that = (TextFieldColors) other;
      return Inline.ULong.equals_impl0(this.backgroundColor, that.backgroundColor) && Inline.ULong.equals_impl0(this.labelColor, that.labelColor) && Inline.ULong.equals_impl0(this.borderColor, that.borderColor);
   }

   @Override
   public final int hashCode() {
      // Folds the hashes as (h1 * 31 + h2) * 31 + h3. For example, hashes 1, 2 and 3 give (31 + 2)
      // * 31 + 3 = 1026.
      return (Inline.ULong.hashCode_impl(this.backgroundColor) * 31 + Inline.ULong.hashCode_impl(this.labelColor)) * 31 + Inline.ULong.hashCode_impl(this.borderColor);
   }

   @Override
   public final String toString() {
      String var1 = ColorsKt.colorToString(this.backgroundColor);
      String var2 = ColorsKt.colorToString(this.labelColor);
      return "TextFieldColors(backgroundColor=" + var1 + ", labelColor=" + var2 + ", borderColor=" + ColorsKt.colorToString(this.borderColor) + ")";
   }
}
