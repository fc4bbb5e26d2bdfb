/*
 * Failure work result whose output data is set to WorkData.EMPTY by its own constructor. Two
 * instances are equal only when both are exactly this class and their output data are equal.
 */
package unnamed;

public final class FailureResult extends WorkResult {
    public final WorkData outputData;

    public FailureResult() {
        this.outputData = WorkData.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // The hash adds the data's hash to 31 times the class name's hash, so it agrees with
        // equals.
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + '}';
    }
}
