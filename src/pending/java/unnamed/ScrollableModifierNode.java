/*
 * Delegates to contentNode while attached and undelegates it on detach.
 */
package unnamed;

public final class ScrollableModifierNode extends DelegatingNode {

    public Disposable contentNode;

    @Override
    public void onAttachNode() {
        Disposable node = this.contentNode;
        // A content node already attached elsewhere is not delegated and is dropped, so a later
        // detach skips it.
        if (node != null && !((ModifierNode) node).node.isAttached) {
            delegate(node);
        } else {
            node = null;
        }
        contentNode = node;
    }

    @Override
    public void onDetachNode() {
        Disposable node = contentNode;
        if (node != null) {
            undelegate(node);
        }
    }
}
