/*
 * Mutable holder for an integer start and end pair, with equality, hashing and string form all
 * based on both fields.
 */
package unnamed;

public final class Interval {
    public int start;
    public int end;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Interval)) {
            return false;
        }
        Interval other = (Interval) o;
        if (start != other.start) {
            return false;
        }
        return end == other.end;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * start + end, since Integer.hashCode returns the value itself; for
        // example, start 1 and end 2 give 33.
        int i = Integer.hashCode(start) * 31;
        return Integer.hashCode(end) + i;
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatMixedFive("Interval(start=", start, end, ", end=", ")");
    }
}
