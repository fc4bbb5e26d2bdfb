/*
 * Match outcome carrying a nullable list of candidate name pairs; two results are equal when their
 * lists are equal, and hashCode throws when the list is null.
 */
package unnamed

class AmbiguousResult(var candidates: ArrayList<NamePair>? = null) : MatchOutcome {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmbiguousResult) return false
        return candidates == other.candidates
    }

    override fun hashCode(): Int = candidates!!.hashCode()

    override fun toString(): String = "Ambiguous(candidates=$candidates)"
}
