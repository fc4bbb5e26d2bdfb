/*
 * Holds the weight, fill flag and cross-axis alignment that a row or column child carries, and
 * compares instances by all three fields.
 */
package unnamed

class RowColumnParentData {
    var weight: Float = 0f
    var fill: Boolean = true
    var crossAxisAlignment: AppHelpers? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowColumnParentData) return false
        if (weight.compareTo(other.weight) != 0) return false
        if (fill != other.fill) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        val result = HashUtils.mixHash(weight.hashCode() * 31, 31, fill)
        // A null alignment adds 0, so two instances that both lack an alignment hash the same way
        // on that field.
        return (result + (crossAxisAlignment?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String {
        return "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=null)"
    }
}
