/*
 * Contract for a coordinate space: converting positions packed in longs between local, window,
 * root and screen spaces, and relating them to another transform. It also covers filling float
 * matrices, bounding boxes, attachment and size.
 */
package unnamed;

public interface VectorTransform {
    VectorTransform getParent();
    long localToWindow(long position);
    long windowToLocal(long position);
    void transformFrom(VectorTransform source, float[] matrix);
    void transformInto(float[] matrix);
    long localPositionOf(VectorTransform source, long position);
    long relativePositionOf(VectorTransform source, long position);
    LayoutResult localBoundingBoxOf(VectorTransform source, boolean clipBounds);
    long localToScreen(long position);
    long localToRoot(long position);
    boolean isAttached();
    long getSize();
    long screenToLocal(long position);
}
