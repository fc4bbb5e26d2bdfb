/*
 * A Node whose accept passes itself to the visitor's visit method.
 */
package unnamed;

public final class VisitorAcceptor extends Node {
    @Override
    public final void accept(DrawScope2 visitor) {
        visitor.visit(this);
    }
}
