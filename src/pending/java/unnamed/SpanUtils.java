/*
 * Picks out the spans of an AnnotatedText that touch the window [i, i2), optionally filtered by a
 * predicate on each span's value. Kept spans are clipped and shifted so that offsets start at i.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class SpanUtils {
    public static final AnnotatedText emptyRun = new AnnotatedText("");

    public static final List filterSpans(AnnotatedText annotatedText, int i, int i2, SpanPredicate predicate) {
        int i3 = 0;
        // An empty window, or a text without spans, yields null rather than an empty list.
        if (i == i2) {
            return null;
        }
        List list = annotatedText.spans;
        if (list == null) {
            return null;
        }
        // A window covering the whole text returns the spans unshifted: the list itself when there
        // is no predicate, otherwise a filtered copy.
        if (i == 0 && i2 >= annotatedText.text.length()) {
            if (predicate == null) {
                return list;
            }
            ArrayList filtered = new ArrayList(list.size());
            int count = list.size();
            for (; i3 < count; i3++) {
                Object span = list.get(i3);
                if ((Boolean) predicate.invoke(((Range) span).value)) {
                    filtered.add(span);
                }
            }
            return filtered;
        }
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            Range range = (Range) list.get(i4);
            if (predicate != null ? ((Boolean) predicate.invoke(range.value)).booleanValue() : true) {
                int i5 = range.start;
                int i6 = range.end;
                // Window 5..10 and span 3..8 become 0..3.
                if (spansOverlap(i, i2, i5, i6)) {
                    String tag = range.tag;
                    SpanItem item = (SpanItem) range.value;
                    arrayList.add(new Range(tag, RangesKt.coerceIn(range.start, i, i2) - i, RangesKt.coerceIn(i6, i, i2) - i, item));
                }
            }
        }
        return arrayList;
    }

    public static final boolean spansOverlap(int i, int i2, int i3, int i4) {
        // Empty ranges also count as overlapping when they start at the same offset, e.g. (4, 4)
        // against (4, 9).
        return i < i4 & i3 < i2 | (i == i2 | i3 == i4) & i == i3;
    }
}
