/*
 * Draw node that lazily builds a `CachedPainter` from the painter, the color filter and the layout
 * density. It paints over the full draw size at alpha 1 and then renders the remaining content.
 * `refresh` drops the cache and requests a redraw.
 */
package unnamed

class PainterNode : ey1(), ObservableState, Refreshable {
    var painter: wa3? = null
    var colorFilter: sa3? = null
    var drawer: CachedPainter? = null

    override fun refresh() {
        // Clearing the cache makes the next draw rebuild the painter from the current `painter`,
        // `colorFilter` and density.
        this.drawer = null
        ComposeUtils.redraw(this)
    }

    override fun onEvent(event: ActionTarget) {
        val current = this.drawer
        if (current == null) {
            val layoutDensity = NodeUtils.requireLayout(this).density()
            val painter = this.painter
            val colorFilter = this.colorFilter
            val created = CachedPainter().apply {
                source = painter
                style = colorFilter
                density = layoutDensity
                alpha = 1.0f
            }
            val direction = dd1.Ltr
            this.drawer = created
            // The painter is cached before its first paint, so later events reuse it without
            // reading the layout density again.
            created.paint(event, event.context.size(), 1.0f, null)
        } else {
            current.paint(event, event.context.size(), 1.0f, null)
        }
        // The remaining content is rendered after the painter has drawn.
        event.renderContent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PainterNode) return false
        if (this.painter != other.painter) return false
        if (this.colorFilter != other.colorFilter) return false
        return true
    }

    /**
     * Both `painter` and `colorFilter` must be non-null here, or `!!` throws.
     */
    override fun hashCode(): Int {
        val i = this.painter!!.hashCode() * 31
        return this.colorFilter!!.hashCode() + i
    }
}
