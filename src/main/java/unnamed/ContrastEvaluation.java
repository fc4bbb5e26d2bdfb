/*
 * Holds a minimum contrast and a minimum distance as two doubles and compares them by value.
 * Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which == does not.
 */
package unnamed;

public final class ContrastEvaluation {
    public double minimumContrast;
    public double minimumDistance;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContrastEvaluation)) {
            return false;
        }
        ContrastEvaluation contrastEvaluation = (ContrastEvaluation) other;
        if (Double.compare(this.minimumContrast, contrastEvaluation.minimumContrast) != 0) {
            return false;
        }
        return Double.compare(this.minimumDistance, contrastEvaluation.minimumDistance) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two Double hashes as 31*a+b. This matches equals, since Double.hashCode
        // also tells 0.0 apart from -0.0.
        return (Double.hashCode(this.minimumContrast) * 31) + Double.hashCode(this.minimumDistance);
    }

    @Override
    public final String toString() {
        return "Evaluation(minimumContrast=" + this.minimumContrast + ", minimumDistance=" + this.minimumDistance + ")";
    }
}
