/*
 * Mutable holder for an anchor, a node and a click callback holder.
 */
package unnamed;

public final class MediaState {
    public AnchorInfo anchor;
    public NodeInfo node;
    public ClickCallbackHolder callback;
}
