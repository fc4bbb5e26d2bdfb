/*
 * Computes a float on demand, with the formula chosen by kind. Kinds 0 and 1 read a State number
 * against total, and every other kind reads a LazyListState's scroll position.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ProgressFunction implements Function0 {
    public float total;
    public Object source;
    /**
     * This decides the cast on source: State for kinds 0 and 1, LazyListState for any other value.
     */
    public final int kind;

    public ProgressFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // With a state value of 30 and a total of 120, kind 1 gives 0.25 and kind 0 gives
                // 0.75. A total of 0 makes the ratio infinite, which is clamped to 1, or NaN when
                // the value is also 0, and coerceIn passes NaN through.
                return RangesKt.coerceIn(((Number) ((State) this.source).getValue()).floatValue() / this.total, 0.0f, 1.0f);
            }
            case 0: {
                return RangesKt.coerceIn(1.0f - ((Number) ((State) this.source).getValue()).floatValue() / this.total, 0.0f, 1.0f);
            }
            default: {
                final LazyListState lyricsHolder = (LazyListState) this.source;
                final float total = this.total;
                // Returns the first visible item's scroll offset as a float while that item is the
                // first (index 0 or below), otherwise total.
                return lyricsHolder.getFirstVisibleItemIndex() <= 0 ? (float) lyricsHolder.getFirstVisibleItemScrollOffset() : total;
            }
        }
    }
}
