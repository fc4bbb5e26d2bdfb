/*
 * Mutable holder of four nullable ArtworkRef slots with value equality. equals compares all four
 * slots in order, and hashCode folds their hashes with the factor 31, counting null as 0. Because
 * the slots are vars, reassigning one changes the hash.
 */
package unnamed

internal class QuadSlots() {
    var first: ArtworkRef? = null
    var second: ArtworkRef? = null
    var third: ArtworkRef? = null
    var fourth: ArtworkRef? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is QuadSlots) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }
}
