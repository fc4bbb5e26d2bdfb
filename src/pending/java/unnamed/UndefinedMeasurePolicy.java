/*
 * Measures children with the incoming constraints and sizes the layout from them. With no
 * children, the size is what Constraints2 reports for the constraints. One child sets the size
 * alone, and several children give the largest width and the largest height, each clamped to the
 * constraints. The placement object receives the measured placeables. UNDEFINED is a shared
 * instance built with a message for the base policy.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends BaseMeasurePolicy {
   public static final UndefinedMeasurePolicy UNDEFINED = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required");

   @Override
   public final MeasureOutcome measure(CollectorScope scope, List measurables, long constraints) {
      int size = measurables.size();
      int index = 0;
      if (size != 0) {
         if (size != 1) {
            // Several children: size to the largest child within the constraints.
            ArrayList placeables = new ArrayList<>(measurables.size());
            int count = measurables.size();
            int maxWidth = 0;
            int maxHeight = 0;

            for(; index < count; ++index) {
               PlaceableItem placeable = ((MeasurableNode)measurables.get(index)).measure(constraints);
               // Width and height maxima are tracked separately, so children of 100x40 and 60x80
               // give 100x80 before clamping.
               maxWidth = Math.max(placeable.width, maxWidth);
               maxHeight = Math.max(placeable.height, maxHeight);
               placeables.add(placeable);
            }

            // The maxima are clamped into the constraints' range.
            int width = SizeConstraintsKt.constrainWidth(maxWidth, constraints);
            int height = SizeConstraintsKt.constrainHeight(maxHeight, constraints);
            ItemActionLambda placement = new ItemActionLambda(4);
            placement.items = placeables;
            VarHandle.storeStoreFence();
            return CollectorScope.createEmpty(scope, width, height, placement);
         }

         // The single child is measured once, and its own size, clamped, becomes the layout size.
         PlaceableItem placeable = ((MeasurableNode)measurables.get(0)).measure(constraints);
         int width = SizeConstraintsKt.constrainWidth(placeable.width, constraints);
         int height = SizeConstraintsKt.constrainHeight(placeable.height, constraints);
         PlaceableHolder holder = new PlaceableHolder(14);
         holder.placeable = placeable;
         VarHandle.storeStoreFence();
         return CollectorScope.createEmpty(scope, width, height, holder);
      }

      // With no children nothing is measured, and the size comes straight from the constraints.
      return CollectorScope.createEmpty(scope, Constraints2.widthOf(constraints), Constraints2.heightOf(constraints), new UndefinedMeasureStrategy(0));
   }

   public UndefinedMeasurePolicy(String message) {
      super(message);
   }
}
