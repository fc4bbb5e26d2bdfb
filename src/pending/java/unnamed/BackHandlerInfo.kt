/*
 * Identifies a back handler by its owner and compositeKey alone: equals and hashCode both use only
 * this pair, so instances with equal pairs act as one key.
 */
package unnamed

class BackHandlerInfo : HandlerInfo() {
    var owner: Any? = null
    var compositeKey: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackHandlerInfo) return false

        if (owner != other.owner) return false
        if (compositeKey != other.compositeKey) return false

        return true
    }

    override fun hashCode(): Int {
        return owner!!.hashCode() * 31 + compositeKey.hashCode()
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
