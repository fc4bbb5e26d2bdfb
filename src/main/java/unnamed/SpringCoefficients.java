package unnamed;

/**
 * The spring that SpringAnimator.reset builds for one fling: stiffness (the squared angular
 * frequency) and damping, which step reads.
 */
public final class SpringCoefficients {
    public double stiffness;
    public double damping;
}
