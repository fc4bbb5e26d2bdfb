/*
 * Modifier element for a pressable node. create copies the interaction source, indication factory
 * and enabled flag into a new AudioSourceNode, and update compares each one against the node. A
 * changed source or factory marks the delegate for a rebuild, and toggling enabled invalidates the
 * node. started is true when a factory is present but no source is. Equality covers the three
 * constructor values.
 */
package unnamed

private class PressableElement(
    private val interactionSource: FlowCollector?,
    private val indicationNodeFactory: Resolver?,
    private val enabled: Boolean
) : ModifierNodeElement<AudioSourceNode>() {
    override fun create(): AudioSourceNode {
        return AudioSourceNode().apply {
            session = interactionSource
            factory = indicationNodeFactory
            this.enabled = this@PressableElement.enabled
            sessionRef = interactionSource
            started = sessionRef == null && factory != null
            state = AudioSourceNode.EMPTY_FACTORY
        }
    }

    override fun update(node: AudioSourceNode) {
        var invalidateDelegate = false
        // A new interaction source releases the node's current handle before the node adopts the
        // source.
        if (node.sessionRef != interactionSource) {
            node.releaseHandle()
            node.sessionRef = interactionSource
            node.session = interactionSource
            invalidateDelegate = true
        }
        if (node.factory != indicationNodeFactory) {
            node.factory = indicationNodeFactory
            invalidateDelegate = true
        }
        if (node.enabled != enabled) {
            // Disabling also releases the handle. Any change of enabled invalidates the node.
            if (!enabled) {
                node.releaseHandle()
            }
            NodeInvalidator.invalidate(node)
            node.enabled = enabled
        }
        val shouldWarm = node.sessionRef == null && node.factory != null
        if (node.started != shouldWarm) {
            node.started = shouldWarm
            // Becoming unstarted with no delegate still requests a rebuild, so the block below
            // runs.
            if (!shouldWarm && node.delegate == null) invalidateDelegate = true
        }
        // Rebuilds when a delegate exists or the node is not started. A started node with no
        // delegate is left unchanged.
        if (invalidateDelegate && (node.delegate != null || !node.started)) {
            node.delegate?.let { node.disposeDelegate(it) }
            node.delegate = null
            node.ensureDelegate()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PressableElement) return false

        if (interactionSource != other.interactionSource) return false
        if (indicationNodeFactory != other.indicationNodeFactory) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indicationNodeFactory?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        // role and delay are always null and hash to 0
        result = 31 * result
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "PressableElement(" +
            "interactionSource=$interactionSource, " +
            "indicationNodeFactory=$indicationNodeFactory, " +
            "enabled=$enabled, " +
            "role=${null}, " +
            "delay=${null})"
    }
}
