/*
 * Tree node with no children; visit passes the node itself to the visitor exactly once.
 */
package unnamed;

public final class LeafNode extends TreeNode {

    @Override
    public final void visit(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
