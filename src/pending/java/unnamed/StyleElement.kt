/*
 * Creates SubscriptionCoroutine nodes whose dispatcher is this element's style, and copies the
 * style onto an existing node on update; elements are equal when their styles are equal.
 */
package unnamed

class StyleElement : ky1<SubscriptionCoroutine>() {
    var style: HorizontalBias2? = null
    override fun d(): SubscriptionCoroutine {
        return SubscriptionCoroutine().apply {
            this.dispatcher = style
        }
    }

    override fun f(node: SubscriptionCoroutine) {
        node.dispatcher = style
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleElement) return false
        return style == other.style
    }

    override fun hashCode(): Int {
        // Hashing needs a non-null style and uses only its bias.
        return style!!.bias.hashCode()
    }
}
