/*
 * Describes a StyledNode by four settings. d builds a new node from them and f copies them onto an
 * existing node. equals and hashCode compare the same four settings, so two elements holding the
 * same values are treated as one.
 */
package unnamed

internal class StyledNodeElement(
    var leftSpec: HorizontalAlignment? = null,
    var topSpec: SpanList? = null,
    var clipToBounds: Boolean = false,
    var edgeShape: mg2? = null
) : ky1<StyledNode>() {
    override fun d(): StyledNode {
        val node = StyledNode()
        node.leftSpec = leftSpec
        node.topSpec = topSpec
        node.clipToBounds = clipToBounds
        node.edgeShape = edgeShape
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // edgeShape is compared by reference, so two separate shapes with equal content make the
        // elements unequal.
        return other is StyledNodeElement && leftSpec == other.leftSpec && topSpec == other.topSpec && clipToBounds == other.clipToBounds && edgeShape === other.edgeShape
    }

    override fun f(node: StyledNode) {
        node.leftSpec = leftSpec
        node.topSpec = topSpec
        node.clipToBounds = clipToBounds
        node.edgeShape = edgeShape
    }

    override fun hashCode(): Int {
        // A null leftSpec, topSpec or edgeShape hashes as zero, as d and equals accept nulls.
        val leftHash = leftSpec?.hashCode() ?: 0
        // For example, leftSpec hash 1, topSpec hash 2 and a null edgeShape give combine((2 + 31)
        // * 31 = 1023, 31, clipToBounds) + 0.
        return (edgeShape?.hashCode() ?: 0) + HashUtils.combine(((topSpec?.hashCode() ?: 0) + (leftHash * 31)) * 31, 31, clipToBounds)
    }
}
