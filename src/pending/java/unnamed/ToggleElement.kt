/*
 * Element that creates a ToggleNode in d and copies its enabled and onToggle values into an
 * existing node in f.
 */
package unnamed

class ToggleElement(
    private var enabled: Boolean,
    private var onToggle: (Boolean) -> Unit
) : ky1<ToggleNode>() {
    override fun d() = ToggleNode(enabled, onToggle)
    override fun f(node: ToggleNode) { node.enabled = enabled; node.onToggle = onToggle }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleElement) return false
        // onToggle is compared by identity, so a new lambda makes elements unequal.
        return enabled == other.enabled && onToggle === other.onToggle
    }

    override fun hashCode(): Int = enabled.hashCode() * 31 + onToggle.hashCode()
}
