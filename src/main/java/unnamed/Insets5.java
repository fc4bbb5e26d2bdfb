package unnamed;

/**
 * Mutable holder. This class puts no constraint on any of the values.
 */
public final class Insets5 {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float spacing;
}
