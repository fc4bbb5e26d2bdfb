/*
 * Draw-parameter node that passes itself to the visitor's visit method.
 */
package unnamed;

public final class VisitableNode extends DrawParams {
    @Override // unnamed.DrawParams
    public final void accept(DrawScope2 visitor) {
        visitor.visit(this);
    }
}
