/*
 * An immutable move-to path node holding x and y, which passes 3 to PathNode.
 */
package unnamed;

public final class MoveToCommand extends PathNode {
    public final float x;
    public final float y;

    public MoveToCommand(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return StringHelpers.join("MoveTo(x=", this.x, ", y=", this.y, ")");
    }

    @Override
    public final int hashCode() {
        // This is 31 × hash(x) + hash(y), built from the same float hashes that equals relies on.
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoveToCommand)) {
            return false;
        } else {
            MoveToCommand command = (MoveToCommand) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if (Float.compare(this.x, command.x) != 0) {
                return false;
            } else {
                return Float.compare(this.y, command.y) == 0;
            }
        }
    }
}
