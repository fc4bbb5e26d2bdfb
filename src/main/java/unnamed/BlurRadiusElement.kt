/*
 * Carries a blur radius into a BlurRadiusNode: create makes the node, and update writes the new
 * radius into the existing one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class BlurRadiusElement(
    private val radius: Float
) : ModifierNodeElement<BlurRadiusNode>() {
    override fun create(): BlurRadiusNode {
        return BlurRadiusNode(radius)
    }

    override fun update(node: BlurRadiusNode) {
        node.radius = radius
    }

    /**
     * Equal radii let Compose skip update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? BlurRadiusElement ?: return false
        return radius == otherElement.radius
    }

    override fun hashCode(): Int = radius.hashCode() * 31 + false.hashCode()
}
