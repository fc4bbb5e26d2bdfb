/*
 * Equality uses the callback's identity, while hashCode uses the callback's own hashCode. As a
 * result, two elements holding the same instance match, which lets the framework reuse the node.
 */
package unnamed

/**
 * 节点元素类
 * 作用：定义修饰符的属性，并根据属性创建、更新和比较节点实例。
 */
private class CallbackElement : ModifierNodeElement<CallbackNode>() {

    @JvmField
    var callback: Function1<*, *>? = null

    /**
     * 创建节点的初始实例
     */
    override fun create(): CallbackNode {
        return CallbackNode().apply {
            this.callback = this@CallbackElement.callback
        }
    }

    /**
     * 当元素的属性发生变化时，更新已存在的节点
     */
    override fun update(node: CallbackNode) {
        // This is an identity check, so an equal but distinct callback still triggers
        // node.update().
        if (this.callback !== node.callback) {
            node.callback = this.callback
            node.update()
        }
    }

    /**
     * 判断两个元素是否相等。
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // 检查 other 是否属于同一个类，且回调引用相同
        return (other is CallbackElement) && (other.callback === callback)
    }

    /**
     * 为元素生成哈希码。
     */
    override fun hashCode(): Int {
        // callback must be set before hashing, because the !! throws when it is null.
        return callback!!.hashCode()
    }
}
