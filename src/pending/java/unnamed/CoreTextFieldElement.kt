/*
 * Modifier element that carries a text field's value, state, transformed text, selection
 * controller, IME options and focus handle into a CoreTextFieldNode. create copies them into a new
 * node, update copies them into an existing one, and equals and hashCode cover the same fields.
 * Both paths install a CoreTextFieldSemanticsHandler bound to the node as manager.onStateChanged:
 * create always does, update only when the manager changed. Every lateinit field must be set
 * before any member reads it, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import java.lang.invoke.VarHandle

class CoreTextFieldElement : ModifierElement() {
    lateinit var transformedText: DisplayedText
    lateinit var value: FieldValue
    lateinit var state: FieldState
    var enabled: Boolean = false
    lateinit var offsetMapping: OffsetMapper
    lateinit var manager: FieldSelectionController
    lateinit var imeOptions: InputOptions
    lateinit var focusRequester: FocusHandle

    override fun create(): ModifierNode {
        val node = CoreTextFieldNode()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        val handler = CoreTextFieldSemanticsHandler(4)
        handler.node = node
        // The fence orders the write of handler.node ahead of handing the handler to the manager.
        VarHandle.storeStoreFence()
        manager.onStateChanged = handler
        return node
    }

    override fun equals(other: Any?): Boolean = this === other || (other is CoreTextFieldElement &&
            transformedText == other.transformedText &&
            value == other.value &&
            state == other.state &&
            enabled == other.enabled &&
            offsetMapping == other.offsetMapping &&
            manager == other.manager &&
            imeOptions == other.imeOptions &&
            focusRequester == other.focusRequester)

    override fun update(node: ModifierNode) {
        val coreNode = node as CoreTextFieldNode

        // Previous values are saved before the node is overwritten, so the checks below compare
        // against them.
        val oldEnabled = coreNode.enabled
        val oldImeOptions = coreNode.imeOptions
        val oldManager = coreNode.manager

        coreNode.transformedText = transformedText
        coreNode.value = value
        coreNode.state = state
        coreNode.enabled = enabled
        coreNode.offsetMapping = offsetMapping
        coreNode.manager = manager
        coreNode.imeOptions = imeOptions
        coreNode.focusRequester = focusRequester

        // The node is invalidated when enabled or imeOptions changed, and also whenever the new
        // selection is not collapsed, even if nothing else changed.
        if (enabled != oldEnabled ||
            enabled != oldEnabled ||
            imeOptions != oldImeOptions ||
            !DrawUtils.isCollapsed(value.selection)) {

            NodeInvalidator.invalidate(coreNode)
        }

        // The handler is replaced only for a manager that differs by equals; an equal manager
        // keeps its current handler.
        if (manager != oldManager) {
            manager.onStateChanged = CoreTextFieldSemanticsHandler(0).apply {
                this.node = coreNode
                VarHandle.storeStoreFence()
            }
        }
    }

    /**
     * Mixes the same fields as equals with multiplier 31, folding enabled through
     * HashUtil.hashBoolean between two constant false flags.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode() * 31
        result = (value.hashCode() + result) * 31
        result = HashUtil.hashBoolean(
            HashUtil.hashBoolean(HashUtil.hashBoolean((state.hashCode() + result) * 31, 31, false), 31, enabled),
            31,
            false
        )
        result = (offsetMapping.hashCode() + result) * 31
        result = (manager.hashCode() + result) * 31
        result = (imeOptions.hashCode() + result) * 31
        return focusRequester.hashCode() + result
    }

    override fun toString(): String {
        val manager = manager
        val imeOptions = imeOptions
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, " +
                "value=$value, " +
                "state=$state, " +
                "readOnly=false, " +
                "enabled=$enabled, " +
                "isPassword=false, " +
                "offsetMapping=$offsetMapping, " +
                "manager=$manager, " +
                "imeOptions=$imeOptions, " +
                "focusRequester=$focusRequester)"
    }
}
