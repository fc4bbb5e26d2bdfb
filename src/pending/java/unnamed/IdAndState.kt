package unnamed

class IdAndState {
    var id: String? = null
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is IdAndState) {
                if (id == other.id && state == other.state) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // id must be non-null before hashing; a null id throws NullPointerException here, even
        // though equals accepts two null ids.
        val i = id!!.hashCode() * 31
        return HashUtils.hash(state) + i
    }

    override fun toString(): String {
        return "IdAndState(id=" + id + ", state=" + TextNormalizer.stateName(state) + ")"
    }
}
