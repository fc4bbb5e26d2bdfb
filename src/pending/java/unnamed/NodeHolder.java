/*
 * Node that adds one mutable LyricsLine2 reference.
 */
package unnamed;

public final class NodeHolder extends NodeBase {
    public LyricsLine2 holder;
}
