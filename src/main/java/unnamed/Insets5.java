/*
 * Mutable holder of five floats: offsets, scale, alpha and blur radius.
 */
package unnamed;

public final class Insets5 {
    public float offsetX;
    public float offsetY;
    public float scale;
    public float alpha;
    public float blurRadius;
}
