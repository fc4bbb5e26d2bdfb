/*
 * Double dispatch: accept hands this node to the draw scope's visit method.
 */
package unnamed;

public final class RenderNodeVisitorAcceptor extends DrawParams {
    @Override
    public final void accept(DrawScope2 drawScope2) {
        drawScope2.visit(this);
    }
}
