/*
 * Scans source.measuredItems once, keeping the first item with the strictly largest value, then
 * reads that value again from the winning item. The source registry must be assigned before
 * invoke, and kind is fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Returns the largest width (kind 0) or layout height (other kinds) among the measured items, or 0 when there are none.
public final class MaxValueSupplier implements Function0 {
   public final int kind;
   public StateRegistry source;

   public MaxValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      float result = 0.0F;
      Object best = null;
      // Item 0 seeds the maximum, so the scan starts at index 1.
      int index = 1;
      StateRegistry source = this.source;
      switch(kind) {
      case 0: {
         ArrayList items = (ArrayList)source.measuredItems;
         if (!items.isEmpty()) {
            best = items.get(0);
            float maxWidth = ((MeasuredItem)best).measurable.getWidth();
            int lastIndex = CollectionsKt.getLastIndex(items);
            // With a single item lastIndex is 0, so the loop is skipped and item 0 wins.
            if (1 <= lastIndex) {
               while(true) {
                  Object item = items.get(index);
                  float width = ((MeasuredItem)item).measurable.getWidth();
                  // The comparison is strict, so ties keep the earlier item: widths 3, 5, 5 select
                  // the item at index 1.
                  if (Float.compare(maxWidth, width) < 0) {
                     best = item;
                     maxWidth = width;
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  ++index;
               }
            }
         }

         MeasuredItem widest = (MeasuredItem)best;
         return widest != null ? widest.measurable.getWidth() : result;
      }
      default: {
         ArrayList items = (ArrayList)source.measuredItems;
         if (!items.isEmpty()) {
            best = items.get(0);
            // Height is read from the measurable's layout, whereas kind 0 reads width from the
            // measurable itself.
            float maxHeight = ((MeasuredItem)best).measurable.layout.getHeight();
            int lastIndex = CollectionsKt.getLastIndex(items);
            if (1 <= lastIndex) {
               while(true) {
                  Object item = items.get(index);
                  float height = ((MeasuredItem)item).measurable.layout.getHeight();
                  if (Float.compare(maxHeight, height) < 0) {
                     best = item;
                     maxHeight = height;
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  ++index;
               }
            }
         }

         MeasuredItem tallest = (MeasuredItem)best;
         return tallest != null ? tallest.measurable.layout.getHeight() : result;
      }
      }
   }
}
