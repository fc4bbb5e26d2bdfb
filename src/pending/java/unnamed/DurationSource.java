/*
 * By default the duration is delay plus count, treated as milliseconds and converted to
 * nanoseconds; the three snapshots are ignored.
 */
package unnamed;

public interface DurationSource extends DurationBase {
    @Override
    default long durationNanos(Snapshot s, Snapshot s2, Snapshot s3) {
        final int count = getCount();
        // For example, delay 100 and count 50 give 150000000.
        return (getDelay() + count) * 1000000L;
    }

    int getCount();

    int getDelay();
}
