/*
 * Measures every child with the same constraints and sizes the layout to the widest width and the
 * tallest height among them, with separate paths for zero, one and many children. No children
 * gives a 0 by 0 result with CallbackAdd.INSTANCE as the placement block. One child gives exactly
 * its size, with a CallbackRemove holding it. More children go into a list that is handed to an
 * ItemBlockLambda.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class FlexibleMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final FlexibleMeasurePolicy INSTANCE = new FlexibleMeasurePolicy();

    @Override
    public final LayoutResult measure(final SpecFactory2 specFactory2, final List list, final long n) {
        switch (list.size()) {
            case 0: {
                return SpecFactory2.createEmpty(specFactory2, 0, 0, CallbackAdd.INSTANCE);
            }
            case 1: {
                final MeasuredItem measure = ((MeasurableNode) list.get(0)).measure(n);
                final int width = measure.width;
                final int height = measure.height;
                final CallbackRemove single = new CallbackRemove(0);
                single.placeable = measure;
                VarHandle.storeStoreFence();
                return SpecFactory2.createEmpty(specFactory2, width, height, single);
            }
            default: {
                final ArrayList list2 = new ArrayList(list.size());
                final int size = list.size();
                int n2 = 0;
                int i = 0;
                int max = 0;
                while (i < size) {
                    final MeasuredItem measure2 = ((MeasurableNode) list.get(i)).measure(n);
                    // The two maxima can come from different children: children of 40 by 10 and 20
                    // by 30 give 40 by 30.
                    n2 = Math.max(n2, measure2.width);
                    max = Math.max(max, measure2.height);
                    list2.add(measure2);
                    ++i;
                }
                final ItemBlockLambda placeAll = new ItemBlockLambda(0);
                placeAll.placeables = list2;
                VarHandle.storeStoreFence();
                return SpecFactory2.createEmpty(specFactory2, n2, max, placeAll);
            }
        }
    }
}
