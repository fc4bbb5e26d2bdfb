/*
 * Path command holding one relative horizontal distance dx. Equality, hashing and the string form
 * use only dx, not the index passed to the superclass.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathCommand {
    // Member variables
    public float dx;

    // Constructor
    public RelativeHorizontalTo(int index) {
        super(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeHorizontalTo)) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which == does
        // not.
        return Float.compare(this.dx, ((RelativeHorizontalTo) other).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeHorizontalTo(dx=");
        sb.append(this.dx);
        sb.append(")");
        return sb.toString();
    }
}
