/*
 * Mutable transform values: offsets, pivot and rotation start at 0, both scales at 1 and elevation
 * at 8, and createdAt is copied from tv3.b on construction.
 */
package unnamed;

public final class TransformState {

    public long createdAt;
    public float offsetX;
    public float offsetY;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float elevation = 8.0f;

    public TransformState() {
        int i = tv3.c;
        this.createdAt = tv3.b;
    }
}
