package unnamed;

/**
 * Which scroll boundary FlingBoundaryHandler last reported: none, the top or the bottom.
 */
public enum BoundaryState {
    Idle,
    TopBoundaryHit,
    BottomBoundaryHit
}
