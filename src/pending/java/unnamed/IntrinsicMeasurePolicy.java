/*
 * A layout's measure step, plus default intrinsic-size queries built on top of it. Each query
 * wraps every measurable in an IntrinsicSizeWrapper tagged Min or Max and Width or Height. It then
 * runs measure once with constraints built from the one given size. From the result it reads the
 * other dimension: height queries take a width and return the measured height, and width queries
 * do the reverse. A policy that overrides only measure gets all four intrinsic queries from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    LayoutResult measure(SpecFactory2 scope, List measurables, long constraints);

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int size = measurables.size();
        // The wrapped list keeps the size and order of measurables; each element is cast to
        // MeasurableNode, so any other type throws ClassCastException.
        ArrayList wrapped = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            wrapped.add(new IntrinsicSizeWrapper((MeasurableNode) measurables.get(index), IntrinsicBound.Max, IntrinsicAxis.Height, 0));
        }
        // measure gets a MeasureScopeWrapper around the intrinsic scope, carrying its layout
        // direction. Only the height of the result is used, and the result is otherwise discarded.
        return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), wrapped, SizeConstraintsKt.create(0, width, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int size = measurables.size();
        ArrayList wrapped = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            wrapped.add(new IntrinsicSizeWrapper((MeasurableNode) measurables.get(index), IntrinsicBound.Max, IntrinsicAxis.Width, 0));
        }
        // Same as maxIntrinsicHeight with the axes swapped: the height goes into the constraints
        // and the returned width is the answer.
        return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), wrapped, SizeConstraintsKt.create(0, 0, 0, height, 7)).getWidth();
    }

    /**
     * Differs from maxIntrinsicHeight only in tagging the wrappers with IntrinsicBound.Min.
     */
    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int size = measurables.size();
        ArrayList wrapped = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            wrapped.add(new IntrinsicSizeWrapper((MeasurableNode) measurables.get(index), IntrinsicBound.Min, IntrinsicAxis.Height, 0));
        }
        return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), wrapped, SizeConstraintsKt.create(0, width, 0, 0, 13)).getHeight();
    }

    /**
     * Differs from maxIntrinsicWidth only in tagging the wrappers with IntrinsicBound.Min.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int size = measurables.size();
        ArrayList wrapped = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            wrapped.add(new IntrinsicSizeWrapper((MeasurableNode) measurables.get(index), IntrinsicBound.Min, IntrinsicAxis.Width, 0));
        }
        return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), wrapped, SizeConstraintsKt.create(0, 0, 0, height, 7)).getWidth();
    }
}
