/*
 * A key that matches another only when both target and index are equal.
 */
package unnamed

class CompositeKey : TextDrawer() {
    var target: TextDrawer? = null
    var index = 0

    override fun equals(other: Any?): Boolean {
        if (other is CompositeKey && other.target == target && other.index == index) {
            return true
        }
        return false
    }

    /**
     * target must be set before hashing.
     */
    override fun hashCode() = index * 31 + target!!.hashCode()
}
