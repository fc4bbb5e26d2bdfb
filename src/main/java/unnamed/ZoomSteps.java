/*
 * Holds six fixed scale steps, from 2.0 down to 0.67, plus mutable bounds and grid counts.
 */
package unnamed;

public final class ZoomSteps {
    public static final float[] SCALE_STEPS = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};
    public int bottom;
    public int columns;
    public int left;
    public int right;
    public int rows;
    public int top;
}
