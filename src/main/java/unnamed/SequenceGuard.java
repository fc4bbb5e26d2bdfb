/*
 * Advances a shared LongValue by one only when it holds the expected value, and reports whether it
 * did; e.g. 5 expected 5 becomes 6, true.
 */
package unnamed;

public final class SequenceGuard {
    public LongValue counter;

    public final boolean compareAndAdvance(long expectedValue) {
        LongValue longValue = this.counter;
        if (longValue.getLong() != expectedValue) {
            return false;
        }
        longValue.setLong(expectedValue + 1L);
        return true;
    }
}
