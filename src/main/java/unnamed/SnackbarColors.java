/*
 * Gives five packed color values value semantics. equals compares all five fields, hashCode folds
 * them in a fixed order, and toString prints each color through a color formatter. Because equals
 * and hashCode read the same five fields, equal instances always hash alike.
 */
package unnamed;

import kotlin.ULong;

public final class SnackbarColors {
   /**
    * Each color is a raw 64-bit packed value. It is compared and hashed as an unsigned long, and
    * printed only through ColorsKt.colorToString.
    */
   public long actionContainerColor;
   public long actionContentColor;
   public long containerColor;
   public long contentColor;
   public long dismissActionContentColor;

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         if(other instanceof SnackbarColors) {
            SnackbarColors colors = (SnackbarColors)other;
            long container = this.containerColor;
            long otherContainer = colors.containerColor;
            // Fields are checked in the order container, content, action content, dismiss action
            // content, action container. The first mismatch returns false without looking at the
            // rest.
            if(!Inline.ULong.equals_impl0(container, otherContainer)) {
               return false;
            }

            if(!Inline.ULong.equals_impl0(this.contentColor, colors.contentColor)) {
               return false;
            }

            if(!Inline.ULong.equals_impl0(this.actionContentColor, colors.actionContentColor)) {
               return false;
            }

            if(!Inline.ULong.equals_impl0(this.dismissActionContentColor, colors.dismissActionContentColor)) {
               return false;
            }

            boolean lastEqual;
            // Once the first four colors match, this last comparison alone decides the result.
            if(Inline.ULong.equals_impl0(this.actionContainerColor, colors.actionContainerColor)) {
               lastEqual = same;
            } else {
               lastEqual = false;
            }

            result = lastEqual;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long container = this.containerColor;
      // The chain starts from the container hash times 31. Each hashLong call folds in one more
      // color with factor 31, and the action container hash is added last without a multiplier.
      int containerHash = Inline.ULong.hashCode_impl(container) * 31;
      int contentHash = Helpers.hashLong(this.contentColor, containerHash, 31);
      int actionContentHash = Helpers.hashLong(this.actionContentColor, contentHash, 31);
      int dismissHash = Helpers.hashLong(this.dismissActionContentColor, actionContentHash, 31);
      return Inline.ULong.hashCode_impl(this.actionContainerColor) + dismissHash;
   }

   @Override
   public final String toString() {
      String container = ColorsKt.colorToString(this.containerColor);
      String content = ColorsKt.colorToString(this.contentColor);
      String actionContent = ColorsKt.colorToString(this.actionContentColor);
      String dismissActionContent = ColorsKt.colorToString(this.dismissActionContentColor);
      String actionContainer = ColorsKt.colorToString(this.actionContainerColor);
      // The builder is filled in three calls that alternate labels and values. The output reads
      // SnackbarColors(containerColor=..., contentColor=..., actionContentColor=...,
      // dismissActionContentColor=..., actionContainerColor=...).
      StringBuilder builder = Helpers.newBuilderStrings("SnackbarColors(containerColor=", container, ", contentColor=", content, ", actionContentColor=");
      Helpers.appendFour(builder, actionContent, ", dismissActionContentColor=", dismissActionContent, ", actionContainerColor=");
      return Helpers.appendTwo(builder, actionContainer, ")");
   }
}
