/*
 * Measures every child with the incoming constraints and sizes the layout to the largest child
 * width and height. With no children it takes the constraints' maximum width and height instead.
 * The list of measured children goes to an ItemActionLambda for placement.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final LayoutResult measure(final SpecFactory2 scope, final List list, final long n) {
        final ArrayList list2 = new ArrayList(list.size());
        final int size = list.size();
        int n2 = 0;
        int max = 0;
        for (int i = 0; i < size; ++i) {
            final MeasuredItem measure = ((MeasurableNode) list.get(i)).measure(n);
            max = Math.max(max, measure.width);
            n2 = Math.max(n2, measure.height);
            list2.add(measure);
        }
        // With no children both maxima would stay 0, so the constraint maxima replace them.
        if (list.isEmpty()) {
            max = Constraints2.maxWidth(n);
            n2 = Constraints2.maxHeight(n);
        }
        final ItemActionLambda placeAll = new ItemActionLambda(0);
        placeAll.placeables = list2;
        VarHandle.storeStoreFence();
        return SpecFactory2.createEmpty(scope, max, n2, placeAll);
    }
}
