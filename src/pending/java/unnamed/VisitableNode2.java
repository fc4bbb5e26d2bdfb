/*
 * accept passes this node to the draw scope's visit, letting the scope pick its handling by node
 * type.
 */
package unnamed;

public final class VisitableNode2 extends DrawParams {
    @Override
    public final void accept(DrawScope2 drawScope) {
        drawScope.visit(this);
    }
}
