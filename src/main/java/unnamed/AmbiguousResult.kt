package unnamed

class AmbiguousResult() : MatchOutcome {
    var candidates: ArrayList<Any?>? = null

    /** The form TrackMatcher builds it in: every split in both orders. */
    @Suppress("UNCHECKED_CAST")
    constructor(candidates: ArrayList<*>) : this() {
        this.candidates = candidates as ArrayList<Any?>
    }

    /**
     * Equal when the candidate lists are equal. Candidates must be set before hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmbiguousResult) return false
        return candidates == other.candidates
    }

    override fun hashCode(): Int = candidates!!.hashCode()

    override fun toString(): String = "Ambiguous(candidates=$candidates)"
}
