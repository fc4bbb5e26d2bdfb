/*
 * Overflow state for a flow layout: holds a primary and an overflow measurable together with their
 * measured sizes. measure computes each size from intrinsics under the given constraints.
 * getOverflowPlaceFor then picks which size to return from the ordinal of type, the flag and the
 * line values. equals and hashCode consider only type, and toString reports the two minimum values
 * as fixed zeros.
 */
package unnamed;

public final class FlowLayoutOverflowState {
   public OverflowType type;
   public MeasurableNode primaryMeasurable;
   public un2 primaryConstraints;
   public MeasurableNode overflowMeasurable;
   public un2 overflowConstraints;
   public PackedSize overflowPlace;
   public PackedSize primaryOverflowPlace;

   public final PackedSize getOverflowPlaceFor(int lineIndex, int crossSize, boolean usePrimary) {
      int ordinal = this.type.ordinal();
      // Ordinals 0 and 1 always give null. Ordinal 2 gives the primary size only when usePrimary
      // is set. Ordinal 3 also checks the line values. Any other ordinal reports unreachable and
      // returns null.
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               Logger4.unreachable();
               return null;
            }
            if (usePrimary) {
               return this.primaryOverflowPlace;
            }
            // For example, lineIndex -1 with crossSize 0 passes and returns overflowPlace, while
            // lineIndex -2 or a negative crossSize falls through to null.
            if (lineIndex + 1 >= 0 && crossSize >= 0) {
               return this.overflowPlace;
            }
         } else if (usePrimary) {
            return this.primaryOverflowPlace;
         }
      }
      return null;
   }

   public final void measure(MeasurableNode primary, MeasurableNode overflow, long constraints) {
      long oriented = Resources2.orientationConstraints(constraints, LayoutOrientation.Horizontal);
      if (primary != null) {
         // Width is the maximum intrinsic width at the oriented constraints' max height, and
         // height is the maximum intrinsic height at that width. Both are packed and boxed into
         // one size.
         int width = primary.maxIntrinsicWidth(Constraints2.maxHeightOf(oriented));
         this.primaryOverflowPlace = PackedSize.box(PackedSize.pack(width, primary.maxIntrinsicHeight(width)));
         this.primaryMeasurable = primary;
         // The stored constraints are cleared to null whenever a new measurable is recorded. A
         // null argument leaves that side's previous values untouched.
         this.primaryConstraints = null;
      }

      if (overflow != null) {
         int width = overflow.maxIntrinsicWidth(Constraints2.maxHeightOf(oriented));
         this.overflowPlace = PackedSize.box(PackedSize.pack(width, overflow.maxIntrinsicHeight(width)));
         this.overflowMeasurable = overflow;
         this.overflowConstraints = null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof FlowLayoutOverflowState) {
         FlowLayoutOverflowState that = (FlowLayoutOverflowState) other;
         // Only type is compared, so two states with different measurables or sizes are still
         // equal.
         if (this.type == that.type) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash depends only on type plus constant zeros, which keeps it consistent with equals.
      int hash = ComposeSupport.hashStep(0, this.type.hashCode() * 31, 31);
      return Integer.hashCode(0) + hash;
   }

   @Override
   public final String toString() {
      return "FlowLayoutOverflowState(type=" + this.type + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
   }
}
