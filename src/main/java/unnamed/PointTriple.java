package unnamed;

/**
 * Three points of a two-stroke path (PathDrawLambda's start, middle and end), each a packed Offset.
 */
public final class PointTriple {
    public long first;
    public long second;
    public long third;
}
