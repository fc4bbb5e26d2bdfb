/*
 * An immutable path command holding the six relative offsets of a cubic curve segment, with value
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class RelativeCubicCommand extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    /**
     * Arguments map in order to dx1 through dy3, and the constructor passes 2 to PathCommand.
     */
    public RelativeCubicCommand(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
        this.dx3 = f5;
        this.dy3 = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCubicCommand)) {
            return false;
        }
        RelativeCubicCommand other = (RelativeCubicCommand) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, other.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, other.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, other.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, other.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, seeded with Float.hashCode(dx1) times 31 and
        // ending by adding Float.hashCode(dy3), so equal commands hash equally.
        return Float.hashCode(this.dy3) + GeneralUtils.mixFloatHash(this.dx3, GeneralUtils.mixFloatHash(this.dy2, GeneralUtils.mixFloatHash(this.dx2, GeneralUtils.mixFloatHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as RelativeCurveTo(dx1=1.0, dy1=2.0, ...).
        StringBuilder sb = GeneralUtils.startBuilder("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        TextAppender.appendPair(sb, this.dx2, ", dy2=", this.dy2, ", dx3=");
        return sb.append(this.dx3).append(", dy3=").append(this.dy3).append(")").toString();
    }
}
