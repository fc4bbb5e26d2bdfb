/*
 * Mutable holder for one int count, starting at zero.
 */
package unnamed;

public final class CounterHolder {
    public int count;

    public CounterHolder() {
    }
}
