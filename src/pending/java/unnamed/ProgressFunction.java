package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ProgressFunction implements Function0 {
    public float total;
    public Object source;
    public final int kind;

    public ProgressFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // Ratio clamped to 0 to 1. For example, value 30 with total 120 gives 0.25, and
                // kind 0 gives 0.75.
                return RangesKt.coerceIn(((Number) ((ObservableState) this.source).getValue()).floatValue() / this.total, 0.0f, 1.0f);
            }
            case 0: {
                return RangesKt.coerceIn(1.0f - ((Number) ((ObservableState) this.source).getValue()).floatValue() / this.total, 0.0f, 1.0f);
            }
            default: {
                final LyricsHolder lyricsHolder = (LyricsHolder) this.source;
                final float total = this.total;
                // Returns the second int as a float when the first is 0 or below, otherwise total.
                return ((ParcelableIntState) lyricsHolder.pair.first).getIntValue() <= 0 ? (float) ((ParcelableIntState) lyricsHolder.pair.second).getIntValue() : total;
            }
        }
    }
}
