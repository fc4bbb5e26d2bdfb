/*
 * A Node subclass whose accept passes itself to DrawScope2.visit.
 */
package unnamed;

public final class AcceptingNode extends Node {
    @Override
    public final void accept(DrawScope2 drawScope2) {
        drawScope2.visit(this);
    }
}
