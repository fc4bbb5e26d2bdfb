/*
 * Collects Interval spans in a SpanBuffer backed by an initial array of 16 slots. addSpan records
 * start and end, checks that start is non-negative and end is not below start, then appends the
 * interval and returns it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SpanList {
    public final SpanBuffer spans = new SpanBuffer(new Interval[16]);

    public final Interval addSpan(int start, int end) {
        Interval interval = new Interval();
        interval.start = start;
        interval.end = end;
        if (start < 0) {
            Checks.fail("negative start index");
        }
        if (end < start) {
            Checks.fail("end index greater than start");
        }
        VarHandle.storeStoreFence();
        this.spans.add(interval);
        return interval;
    }
}
