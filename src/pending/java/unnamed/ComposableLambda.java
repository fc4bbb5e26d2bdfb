/*
 * Composable body whose kind picks what it renders: lazy list items for kinds 0 and 3, an item
 * list for 1, and a clear-all button for 2. content and index must hold the types each kind casts
 * them to; any other kind returns Unit without drawing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {

    public final int kind;

    public Object content;

    /**
     * Global item position for kinds 0 and 3; for kinds 1 and 2 it is the base of the flags passed
     * on after an OR with 1.
     */
    public int index;

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // When shouldExecute returns false, the group is skipped and the item's previous
                // output stays.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ListItemProvider provider = (ListItemProvider) content;
                    int i = index;
                    TextSpanState interval = provider.content.intervals.get(i);
                    TextRange textRange = interval.span;
                    // The item gets its position within its own interval: with startOffset 10,
                    // index 13 becomes 3.
                    int i2 = i - interval.startOffset;
                    ((ListInterval) textRange).item.invoke(provider.itemScope, Integer.valueOf(i2), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // index, with its lowest bit set, goes through spreadBits to become the callee's
                // flags.
                ItemListComposables.ItemList((List) content, (Composer) composerObj, LyricSettingsUtils.spreadBits(index | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) changedObj).intValue();
                OnlineLyricCacheScreen.ClearAllButton((Function0) content, (Composer) composerObj, LyricSettingsUtils.spreadBits(index | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    LazyIntervalContent lazyIntervalContent = ((LazyItemProvider2) content).delegate;
                    int i3 = index;
                    TextSpanState interval2 = lazyIntervalContent.intervals.get(i3);
                    // Kind 3 differs from kind 0 only in reading intervals through the provider's
                    // delegate and passing the shared DefaultItemScope.
                    DefaultItemScope itemScope = DefaultItemScope.INSTANCE;
                    TextRange textRange2 = interval2.span;
                    int i4 = i3 - interval2.startOffset;
                    ((KeyedFunctions) textRange2).renderer.invoke(itemScope, Integer.valueOf(i4), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
