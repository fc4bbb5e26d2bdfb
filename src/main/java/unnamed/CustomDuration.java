/*
 * Positive millisecond length used as a DurationSpec and compared by value: equals, hashCode and
 * toString all use durationMillis alone, so two instances with equal lengths act as the same map
 * key.
 */
package unnamed;

public final class CustomDuration implements DurationSpec {
    public final long durationMillis;

    public CustomDuration(long durationMillis) {
        this.durationMillis = durationMillis;
        // Zero is rejected as well as negatives, so 1 millisecond is the smallest accepted value.
        if (durationMillis <= 0) {
            Preconditions2.throwIllegalArgument("durationMillis must be greater than 0");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomDuration)) {
            return false;
        }
        CustomDuration customDuration = (CustomDuration) other;

        return this.durationMillis == customDuration.durationMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMillis);
    }

    @Override
    public final String toString() {
        return "Custom(durationMillis=" + this.durationMillis + ")";
    }
}
