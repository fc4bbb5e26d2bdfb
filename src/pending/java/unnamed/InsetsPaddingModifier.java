/*
 * Layout modifier node that adds, on each side, the gap between inset values and padding values
 * around its child, and merges its own insets into intrinsic sources passed through it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public class InsetsPaddingModifier extends BaseModifierNode implements IntrinsicMeasurer {
   public IntrinsicSource insets;

   public InsetsPaddingModifier(IntrinsicSource insets) {
      this.insets = insets;
   }

   @Override
   public final IntrinsicSource modifyConstraints(IntrinsicSource source) {
      return SpecFactory.merge(source, this.insets);
   }

   @Override
   public final void onDetachNode() {
      super.onDetachNode();
      AppToastBridge.unregister(this);
   }

   @Override
   public final MeasureResult measure(SpecFactory2 scope, MeasurableNode measurable, long constraints) {
      // Start and end are read for the scope's layout direction; each side is inset minus padding,
      // so a start inset of 24 with start padding 8 gives left 16.
      int left = InsetsValues.getStart(scope, scope.getLayoutDirection()) - PaddingValues.getStart(scope, scope.getLayoutDirection());
      int top = InsetsValues.getTop(scope) - PaddingValues.getTop(scope);
      int right = InsetsValues.getEnd(scope, scope.getLayoutDirection()) - PaddingValues.getEnd(scope, scope.getLayoutDirection());
      int bottom = InsetsValues.getBottom(scope) - PaddingValues.getBottom(scope);
      int horizontal = right + left;
      int vertical = bottom + top;
      Placeable placeable = measurable.measure(SizeConstraintsKt.deflate(constraints, -horizontal, -vertical));
      // The final size adds the side totals back to the child size and is clamped to the incoming
      // constraints: a child 100 wide with a horizontal total of 32 gives 132 if allowed.
      int width = SizeConstraintsKt.constrainWidth(placeable.width + horizontal, constraints);
      int height = SizeConstraintsKt.constrainHeight(placeable.height + vertical, constraints);
      PlacementBlock block = new PlacementBlock(0);
      block.placeable = placeable;
      block.insetsLeft = left;
      block.insetsTop = top;
      VarHandle.storeStoreFence();
      return SpecFactory2.createEmpty(scope, width, height, block);
   }
}
