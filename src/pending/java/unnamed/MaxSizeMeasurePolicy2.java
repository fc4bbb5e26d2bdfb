/*
 * Measure policy that measures each child with the incoming constraints unchanged and reports a
 * size made of the largest c and the largest e among the results. Placement goes to
 * ItemActionLambda(5), which receives the placeables in input order. With children giving 40 and
 * 10, and 20 and 30, the result is 40 by 30; an empty list gives 0 by 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy2 implements IntrinsicMeasurePolicy {
    /**
     * The policy keeps no fields, so one shared instance serves every layout.
     */
    public static final MaxSizeMeasurePolicy2 INSTANCE = new MaxSizeMeasurePolicy2();

    @Override
    public final yu1 measure(SpecFactory2 scope, List list, long constraints) {
        // Sized to the child count up front, since one placeable is added per child.
        ArrayList placeables = new ArrayList<>(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        // Measures every child and keeps the largest width and height
        for (int index = 0; index < size; index++) {
            un2 placeable = ((MeasurableNode) list.get(index)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.c);
            maxHeight = Math.max(maxHeight, placeable.e);
            placeables.add(placeable);
        }
        ItemActionLambda placeAction = new ItemActionLambda(5);
        placeAction.items = placeables;
        VarHandle.storeStoreFence();
        return SpecFactory2.createResult(scope, maxWidth, maxHeight, placeAction);
    }
}
