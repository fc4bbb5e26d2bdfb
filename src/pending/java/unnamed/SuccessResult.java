/*
 * Work outcome carrying output data. It equals another SuccessResult only when the classes match
 * exactly and outputData is equal.
 */
package unnamed;

public final class SuccessResult extends WorkOutcome {
    public WorkData outputData;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An exact class comparison is used rather than instanceof, so a subclass instance is
        // never equal.
        if (o == null || SuccessResult.class != o.getClass()) return false;
        SuccessResult that = (SuccessResult) o;
        return this.outputData.equals(that.outputData);
    }

    @Override
    public final int hashCode() {
        // The class-name hash is mixed in. outputData must be non-null before equals or hashCode
        // is called.
        return this.outputData.hashCode() + SuccessResult.class.getName().hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success {mOutputData=");
        sb.append(this.outputData);
        sb.append("}");
        return sb.toString();
    }
}
