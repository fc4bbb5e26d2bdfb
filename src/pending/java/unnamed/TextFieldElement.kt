/*
 * Modifier element that carries four references into a ResolvableNode. create builds the node,
 * copies the references and gives it an input node whose callback points back at that node. update
 * moves the references to an existing node and relinks the state in both directions. Equality is
 * identity on all four references, so any new instance of one of them counts as a change.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class TextFieldElement : ModifierElement() {
    @JvmField
    var state: TypedDelegate? = null

    @JvmField
    var syncLambda: TextFieldSyncLambda? = null

    @JvmField
    var menuActionLambda: CollectBlock? = null

    @JvmField
    var manager: TextFieldManager? = null

    override fun create(): ElementNode {
        val state = this.state
        val syncLambda = this.syncLambda
        val menuActionLambda = this.menuActionLambda
        val manager = this.manager
        val node = ResolvableNode()
        node.state = state
        node.syncLambda = syncLambda
        node.menuActionLambda = menuActionLambda
        node.manager = manager
        val callback = NodeLambda(13)
        callback.node = node
        VarHandle.storeStoreFence()
        // The callback holds the node itself, so input events reach this node rather than the
        // element.
        node.inputNode = CardItem.createInputNode(callback)
        node.fieldState = FieldStates.initial
        VarHandle.storeStoreFence()
        return node
    }

    override fun update(node: ElementNode) {
        val resolvableNode = node as ResolvableNode
        val state = this.state
        // The old state's back reference is cleared before the new state is linked, so a state
        // points only at the node it is attached to. Both the node's current state and the new
        // state must be non-null.
        resolvableNode.state!!.node = null
        resolvableNode.state = state
        state!!.node = resolvableNode
        // attachState copies the node's present attachment, so a state that moves onto an attached
        // node is marked Attached at once.
        state.attachState = if (resolvableNode.isAttached) AttachState.Attached else AttachState.Detached
        resolvableNode.syncLambda = syncLambda
        resolvableNode.menuActionLambda = menuActionLambda
        resolvableNode.manager = manager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldElement) return false

        // Identity, not equals, is used, so an equal but new lambda or state makes the elements
        // unequal.
        if (state !== other.state) return false
        if (syncLambda !== other.syncLambda) return false
        if (menuActionLambda !== other.menuActionLambda) return false
        if (manager !== other.manager) return false

        return true
    }

    override fun hashCode(): Int {
        // state and manager must be non-null here, while the two lambdas hash to 0 when null.
        var result = state!!.hashCode()
        result = 31 * result + (syncLambda?.hashCode() ?: 0)
        result = 31 * result + (menuActionLambda?.hashCode() ?: 0)
        result = 31 * result + manager!!.hashCode()
        return result
    }
}
