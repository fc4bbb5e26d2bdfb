/*
 * Mutable holder that groups a count with a width and a height as public fields, with no behaviour
 * of its own.
 */
package unnamed;

public final class Metrics {
    public int count;
    public float width;
    public float height;
}
