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
        // A null id hashes as 0, consistent with equals accepting two null ids as equal.
        val i = (id?.hashCode() ?: 0) * 31
        return HashUtils.hash(state) + i
    }

    override fun toString(): String {
        return "IdAndState(id=" + id + ", state=" + TextNormalizer.stateName(state) + ")"
    }
}
