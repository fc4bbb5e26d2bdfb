/*
 * Reads one value from a LyricsHolder on each call. Kind 0 returns the layout info's item count,
 * and kind 1 returns the same count from the layout-info state. Any other kind returns whether the
 * scroll index is above 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0 {
    public LyricsHolder owner;
    public final int kind;

    public StateReader(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.owner.getLayoutInfo().totalItemsCount);
            case 1:
                return Integer.valueOf(((LazyState) this.owner.layoutInfoState.getValue()).totalItemsCount);
            default:
                return Boolean.valueOf(((ParcelableIntState) this.owner.scrollPosition.indexState).getIntValue() > 2);
        }
    }
}
