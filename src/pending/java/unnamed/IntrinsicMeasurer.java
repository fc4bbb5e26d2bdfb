/*
 * Derives the four intrinsic sizes from the single measure method. Each one wraps the measurable
 * in an IntrinsicMeasurableWrapper tagged Min or Max and Width or Height, and wraps the scope with
 * its layout direction. It then runs measure under constraints built from the given size and reads
 * one dimension of the result.
 */
package unnamed;

public interface IntrinsicMeasurer extends Disposable {
  yu1 measure(SpecFactory2 spec, MeasurableNode measurable, long constraints);

  default int minIntrinsicHeight(LayoutNode2 scope, MeasurableNode measurable, int height) {
    IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, s72.Min, IntrinsicDimension.Height, 2);
    // Height queries read d() from the result, and width queries read g(). The given size goes
    // into a different argument of createConstraints for each pair, with 13 or 7 as the last
    // argument.
    return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), wrapper, SizeConstraintsKt.createConstraints(0, height, 0, 0, 13)).d();
  }

  default int minIntrinsicWidth(LayoutNode2 scope, MeasurableNode measurable, int width) {
    IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, s72.Min, IntrinsicDimension.Width, 2);
    return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), wrapper, SizeConstraintsKt.createConstraints(0, 0, 0, width, 7)).g();
  }

  default int maxIntrinsicWidth(LayoutNode2 scope, MeasurableNode measurable, int height) {
    IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, s72.Max, IntrinsicDimension.Width, 2);
    return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), wrapper, SizeConstraintsKt.createConstraints(0, 0, 0, height, 7)).g();
  }

  default int maxIntrinsicHeight(LayoutNode2 scope, MeasurableNode measurable, int width) {
    IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, s72.Max, IntrinsicDimension.Height, 2);
    return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), wrapper, SizeConstraintsKt.createConstraints(0, width, 0, 0, 13)).d();
  }
}
