/*
 * Zero-argument callback with two unrelated modes chosen by variant. Variant 0 parses the text in
 * a MutableState as an integer, clamps it to minValue..maxValue, passes it to onValueSet and then
 * runs lazyValue; text that is not an integer does nothing. The other variant snaps a text offset
 * to a word boundary on a target line. It takes the word range at minValue and pulls each end onto
 * the target line when it lies elsewhere. It then asks the SelectionCursor for the range at the
 * chosen end.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class DeferredLookup2 implements Function0 {
    public int minValue;
    public int maxValue;
    /**
     * holder, onValueSet and lazyValue are typed per variant: MutableState, Function1 and
     * Function0 in variant 0; SelectionCursor, AffinityHolder and Lazy otherwise.
     */
    public Object holder;
    public Object onValueSet;
    public Object lazyValue;
    public final int variant;

    public DeferredLookup2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final MutableState mutableState = (MutableState)this.holder;
                final Function1 function1 = (Function1)this.onValueSet;
                final int minValue2 = this.minValue;
                final int maxValue2 = this.maxValue;
                final Function0 function2 = (Function0)this.lazyValue;
                final Integer intOrNull = StringsKt.toIntOrNull((String)mutableState.getValue());
                if (intOrNull != null) {
                    // Example with range 0..100: text "150" sends 100, "-5" sends 0, "abc" sends
                    // nothing.
                    function1.invoke(RangesKt.coerceIn(intOrNull.intValue(), minValue2, maxValue2));
                    // Runs only after a value was set, never for unparsable text.
                    function2.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                final SelectionCursor holder = (SelectionCursor)this.holder;
                final PaddingValues layoutResult = (PaddingValues)holder.source;
                final int minValue = this.minValue;
                final int maxValue = this.maxValue;
                final AffinityHolder affinityHolder = (AffinityHolder)this.onValueSet;
                // Target line index, obtained from the Lazy on first use.
                final int intValue = ((Number)((Lazy)this.lazyValue).getValue()).intValue();
                final boolean startSide = affinityHolder.startSide;
                final boolean crossed = affinityHolder.crossState() == AffinityState.CROSSED;
                final long range = layoutResult.wordRange(minValue);
                final ParagraphLayout layout = layoutResult.layout;
                final int startIndex = TextRange.StartIndex;
                // The upper 32 bits of the packed range hold the start offset; the lower 32 bits,
                // read below, hold the end.
                int start = (int)(range >> 32);
                if (layout.lineForOffset(start) != intValue) {
                    // A target line past the last line clamps to the last line's start.
                    if (intValue >= layout.lineCount) {
                        start = layoutResult.lineStart(layout.lineCount - 1);
                    }
                    else {
                        start = layoutResult.lineStart(intValue);
                    }
                }
                int end = (int)(range & 0xFFFFFFFFL);
                if (layout.lineForOffset(end) != intValue) {
                    if (intValue >= layout.lineCount) {
                        // Same clamping as for start, but using the last line's end.
                        end = layout.lineEnd(layout.lineCount - 1, false);
                    }
                    else {
                        end = layout.lineEnd(intValue, false);
                    }
                }
                // When start equals maxValue the end is used, and when end equals maxValue the
                // start is used.
                if (start == maxValue) {
                    return holder.rangeAt(end);
                }
                if (end == maxValue) {
                    return holder.rangeAt(start);
                }
                // Example with start 10, end 20, minValue 15: with startSide and crossed equal the
                // test 15 >= 10 picks end; with them different the test 15 > 20 picks start.
                return holder.rangeAt((startSide ^ crossed ? minValue > end : minValue >= start) ? end : start);
            }
        }
    }
}
