/*
 * Function1 whose behaviour is chosen by mode. Every mode reads the items list, which must be set
 * before invoke is called.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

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
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) argument;
                    ArrayList placeables = this.items;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    // Mode 0 places each placeable at (0, 0) in list order, so later ones draw
                    // over earlier ones. An empty list places nothing.
                    if (lastIndex >= 0) {
                        int itemIndex = 0;
                        while (true) {
                            scope.place((Placeable) placeables.get(itemIndex), 0, 0, 0f);
                            if (itemIndex == lastIndex) {
                                break;
                            }
                            itemIndex++;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
        // In any other mode the argument is an index into items, and the element is cast to
        // InstalledApp. That throws for an index out of range or an element of another type.
        // Otherwise the same constant string is returned for every index.
        int index = ((Number) argument).intValue();
        InstalledApp appEntry = (InstalledApp) this.items.get(index);
        return "island_music_app";
    }
}
