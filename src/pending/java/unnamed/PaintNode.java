/*
 * Paint and shape node that neither auto-invalidates nor merges its descendants' semantics. During
 * semantics it only sets the shape property from stroke and leaves the other fields unused there.
 */
package unnamed;

public final class PaintNode extends ForwardingNode implements SemanticsSource {
    // Member variables
    public ShapeSpec stroke;
    public PaintProvider shape;
    public OutlineCache outline;
    public PaintCache paint;
    public float radius;

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final void applySemantics(ScheduledTask pass) {
        TaskRunner.setShapeProperty(pass, this.stroke);
    }
}
