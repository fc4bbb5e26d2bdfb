/*
 * Holds shape and enabled settings. d builds a StateNodeImpl carrying them, and f copies them onto
 * an existing node. Equality and hashing use the same two fields.
 */
package unnamed

class StateNode : ky1<StateNodeImpl>() {
    var enabled = false
    /**
     * Must be assigned before d, f, hashCode or equals runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shape: MotionController

    override fun d() = StateNodeImpl().apply {
        shape = this@StateNode.shape
        enabled = this@StateNode.enabled
    }

    override fun f(node: StateNodeImpl) {
        node.shape = shape
        node.enabled = enabled
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = HashCodes.combine(31 * result, 31, false)
        result += enabled.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Two nodes are equal only when both the shape and the enabled flag match.
        if (other !is StateNode) return false
        if (this.shape != other.shape || this.enabled != other.enabled) return false
        return true
    }
}
