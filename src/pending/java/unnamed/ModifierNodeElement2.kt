/*
 * Modifier element describing a clickable node. create builds a ClickHandlerNode from the fields
 * and then sets its enabled flag, and update pushes the fields into an existing node. equals and
 * hashCode decide when an element counts as changed, and onClick is compared by identity, so a new
 * lambda instance makes two elements unequal.
 */
package unnamed

internal class ModifierNodeElement2(
    val enabled: Boolean,
    val interactionSource: InteractionSourceHandle?,
    val indication: IndicationSource?,
    val focusable: Boolean,
    val hoverable: Boolean,
    val semantics: SemanticsRole,
    val onClick: () -> Unit
) : NodeElement() {
    override fun create(): ModifierNode = ClickHandlerNode(
        interactionSource,
        indication,
        focusable,
        hoverable,
        null,
        semantics,
        onClick
    ).apply {
        this.enabled = this@ModifierNodeElement2.enabled
    }

    override fun equals(other: Any?): Boolean = this === other || (other is ModifierNodeElement2 &&
            enabled == other.enabled &&
            interactionSource == other.interactionSource &&
            indication == other.indication &&
            focusable == other.focusable &&
            hoverable == other.hoverable &&
            semantics == other.semantics &&
            onClick === other.onClick)

    override fun update(node: ModifierNode) {
        val clickNode = node as ClickHandlerNode

        // Only a real change of enabled invalidates the node. The other fields always go through
        // updateNode, with null in the same fifth position that create uses.
        if (clickNode.enabled != enabled) {
            clickNode.enabled = enabled
            NodeInvalidator.invalidate(clickNode)
        }

        clickNode.updateNode(
            interactionSource,
            indication,
            focusable,
            hoverable,
            null,
            semantics,
            onClick
        )
    }

    /**
     * Combines the fields with multiplier 31, with a null interactionSource or indication counting
     * as 0.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 31
        result = HashUtil.hashBoolean(
            HashUtil.hashBoolean((result + (indication?.hashCode() ?: 0)) * 31, 31, focusable),
            31,
            hoverable
        )
        result = IntHashing.combine(semantics.value, result, 31)
        return onClick.hashCode() + result
    }
}
