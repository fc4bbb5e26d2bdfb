package unnamed;

/**
 * Where a line that fits is anchored on the segment under its seam, in the order LyricLineLayout
 * relies on: at the segment's start, at its end, or at whichever keeps the line in view.
 */
public enum LineAlignment {
    HEAD,
    TAIL,
    FREE
}
