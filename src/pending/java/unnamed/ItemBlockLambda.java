package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 places measured children; any other mode maps an index to a key.
 */
public final class ItemBlockLambda implements Function1 {
    public ArrayList items;
    public final int mode;

    public ItemBlockLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0:
                {
                    MeasureScope scope = (MeasureScope) argument;
                    ArrayList placeables = this.items;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    if (lastIndex >= 0) {
                        int itemIndex = 0;
                        while (true) {
                            // All children go at (0, 0) in list order, so later ones draw over
                            // earlier ones. An empty list places nothing.
                            MeasureScope.place(scope, (Placeable) placeables.get(itemIndex), 0, 0);
                            if (itemIndex == lastIndex) {
                                break;
                            }
                            itemIndex++;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
