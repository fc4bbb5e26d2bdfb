/*
 * Modifier element that builds a FocusRequesterNode bound to its focusRequester and, on update,
 * moves the existing node from the old requester's registry to the new one. Equality and hashing
 * depend only on the requester.
 */
package unnamed

private class FocusRequesterElement : ModifierNodeElement<FocusRequesterNode>() {
    /**
     * Must be assigned before create, update, equals or hashCode run, or reading it throws.
     */
    lateinit var focusRequester: FocusRequester

    override fun create(): FocusRequesterNode {
        return FocusRequesterNode().apply {
            focusRequester = this@FocusRequesterElement.focusRequester
        }
    }

    override fun update(node: FocusRequesterNode) {
        node.run {
            this.focusRequester.registry.unregister(this)
            this.focusRequester = this@FocusRequesterElement.focusRequester
            this.focusRequester.registry.register(this)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
