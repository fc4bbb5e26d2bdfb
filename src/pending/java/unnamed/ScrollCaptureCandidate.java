/*
 * Plain holder of a capture node, its depth, its viewport bounds in the window and its
 * coordinates.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public CaptureNode node;
    public int depth;
    public CornerRadii viewportBoundsInWindow;
    public LayoutNodeBase2 coordinates;

    /**
     * Lists the four fields in declaration order, e.g. ScrollCaptureCandidate(node=…, depth=3, …);
     * a null field prints as null.
     */
    @Override
    public final String toString() {
        CaptureNode capture = node;
        int depth1 = depth;
        CornerRadii bounds = viewportBoundsInWindow;
        LayoutNodeBase2 coords = coordinates;
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollCaptureCandidate(node=");
        sb.append(capture);
        sb.append(", depth=");
        sb.append(depth1);
        sb.append(", viewportBoundsInWindow=");
        sb.append(bounds);
        sb.append(", coordinates=");
        sb.append(coords);
        sb.append(")");
        return sb.toString();
    }
}
