/*
 * Mutable pair of a long timestamp and a float progress.
 */
package unnamed;

public final class TimedValue {
    public long timestamp;
    public float progress;
}
