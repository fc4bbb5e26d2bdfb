/*
 * Holds a callback, style, shape and the selected and enabled flags for a DynamicStateNode. d()
 * builds a node from them, and f(node) writes them into an existing node, calling refresh() and
 * bk1.J only for the changes that need them. Equality treats callback and shape by identity and
 * the rest by value.
 */
package unnamed

import kotlin.jvm.functions.Function0

internal class DynamicStateElement(
    private var callback: Function0<Unit>,
    private var style: ContentStyle,
    private var shape: mg2,
    private var selected: Boolean,
    private var enabled: Boolean
) : ky1<DynamicStateNode>() {
    /**
     * The node gets a ListIndexFunction(0) pointing back at it, and refresh() runs only after
     * every field is set.
     */
    override fun d(): DynamicStateNode {
        return DynamicStateNode().apply {
            this.callback = this@DynamicStateElement.callback
            this.style = this@DynamicStateElement.style
            this.shape = this@DynamicStateElement.shape
            this.selected = this@DynamicStateElement.selected
            this.enabled = this@DynamicStateElement.enabled
            val indexFunction = ListIndexFunction(0)
            indexFunction.node = this
            this.indexFunction = indexFunction
            refresh()
        }
    }

    override fun f(node: DynamicStateNode) {
        // Copied to locals because inside node.apply the same names resolve to the node's own
        // properties.
        val newCallback = callback
        val newStyle = style
        val newShape = shape
        val newSelected = selected
        val newEnabled = enabled
        node.apply {
            // callback and style are replaced without any further calls.
            callback = newCallback
            style = newStyle
            // A different shape instance, even an equal one, triggers bk1.J.
            if (shape !== newShape) {
                shape = newShape
                bk1.J(this)
            }
            // A change to either flag refreshes the node and then calls bk1.J.
            if (selected != newSelected || enabled != newEnabled) {
                selected = newSelected
                enabled = newEnabled
                refresh()
                bk1.J(this)
            }
        }
    }

    /**
     * Uses the same five fields as equals; identical references give identical hashes, so it
     * agrees with the identity checks.
     */
    override fun hashCode(): Int {
        var result = callback.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicStateElement) return false

        if (callback !== other.callback) return false
        if (style != other.style) return false
        if (shape !== other.shape) return false
        if (selected != other.selected) return false
        if (enabled != other.enabled) return false

        return true
    }
}
