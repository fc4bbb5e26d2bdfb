/*
 * Holds four values that are compared structurally: two instances are equal when all four fields
 * are equal, and hashCode combines the four field hashes with the usual multiply-by-31 scheme, so
 * equal instances always produce equal hashes. toString prints every field by name.
 */
package unnamed

public class ChangeSize(
    @JvmField
    public val alignment: ColorSet,
    @JvmField
    public val size: Function1<*, *>,
    @JvmField
    public val animationSpec: ColorProvider2,
    @JvmField
    public val clip: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeSize) return false
        if (alignment != other.alignment) return false
        if (size != other.size) return false
        if (animationSpec != other.animationSpec) return false
        if (clip != other.clip) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step is 31 times the previous result plus the next field's hash, in field order.
        var result = alignment.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + clip.hashCode()
        return result
    }

    override fun toString(): String = "ChangeSize(alignment=$alignment, " +
        "size=$size, " +
        "animationSpec=$animationSpec, " +
        "clip=$clip)"
}
