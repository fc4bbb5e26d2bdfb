/*
 * Wraps a layout node so that measuring and intrinsic sizes are answered by a delegate measurer
 * applied to the wrapped node. Placement runs the node's own placement and then lays out alignment
 * children, with the wrapped node temporarily taking this node's alignment flag. Drawing draws the
 * wrapped node first. When the owner shows layout bounds, it adds a one-pixel outline if this node
 * differs in size from the wrapped node or the wrapped node is offset. Alignment lines come from a
 * layout cache when one exists, and otherwise from a fallback computation.
 */
package unnamed

/**
 * Layout node wrapper that measures through [delegate] and outlines its bounds when the
 * owner view shows layout bounds.
 */
public class ShowBoundsWrapper(node: LayoutNode2, measurer: IntrinsicMeasurer) : LayoutNodeBase2(node) {
    @JvmField
    var delegate: IntrinsicMeasurer = measurer

    @JvmField
    var nodeCoordinator: LayoutCache? = if (node.cacheParent != null) LayoutCache(this) else null

    init {
        // Delegates whose node has flag 0x200 set are rejected.
        if (((measurer as ChainNode).node.kindFlags and 0x200) != 0) {
            Logger4.fail()
        }
    }

    public fun setDelegate(measurer: IntrinsicMeasurer) {
        // Setting the current delegate again is always accepted. A different flagged delegate is
        // rejected and the old delegate is kept.
        if (measurer != delegate && ((measurer as ChainNode).node.kindFlags and 0x200) != 0) {
            Logger4.fail()
            return
        }
        this.delegate = measurer
    }

    /**
     * Every intrinsic query requires wrapped to be set, and fails otherwise.
     */
    override fun minIntrinsicWidth(i: Int): Int = delegate.minIntrinsicWidth(this, wrapped!!, i)

    override fun ensureLayoutCache() {
        if (nodeCoordinator === null) {
            nodeCoordinator = LayoutCache(this)
        }
    }

    override fun maxIntrinsicWidth(i: Int): Int = delegate.maxIntrinsicWidth(this, wrapped!!, i)

    override fun layoutCache(): LayoutCacheBase? = nodeCoordinator

    override fun place(constraints: Long): PlaceableSize {
        // The order matters: constraints are recorded, the delegate measures, and then the result
        // is applied before onMeasured runs.
        setLookaheadMeasurableState(constraints)
        val placeable = delegate.measure(this, wrapped!!, constraints)
        applyMeasureResult(placeable)
        onMeasured()
        return this
    }

    override fun minIntrinsicHeight(i: Int): Int = delegate.minIntrinsicHeight(this, wrapped!!, i)

    override fun maxIntrinsicHeight(i: Int): Int = delegate.maxIntrinsicHeight(this, wrapped!!, i)

    override fun tailNode(): ChainNode = (delegate as ChainNode).node

    override fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<Any?, Unit>?) {
        placeSelf(position, zIndex, layerBlock)
        if (placementSuppressed) return
        onPlaced()
        val wrappedNode = wrapped!!
        val previousModifierStatus = wrappedNode.placingForAlignment
        // The wrapped node borrows this node's flag only for the child layout pass, then gets its
        // own value back.
        wrappedNode.placingForAlignment = placingForAlignment
        alignmentOwner().layoutChildren()
        wrappedNode.placingForAlignment = previousModifierStatus
    }

    override fun draw(canvas: DrawCanvas, layer: DrawLayer?) {
        wrapped!!.drawNode(canvas, layer)
        if ((NodeOwners.requireOwner(layoutNode) as ViewHost).getShowLayoutBounds()) {
            val wrappedNode = wrapped
            if (wrappedNode !== null &&
                (!PackedIntPair.areEqual(measuredSize, wrappedNode.measuredSize) ||
                    !PackedOffset.areEqual(wrappedNode.position, 0L))
            ) {
                val size = measuredSize
                // The 0.5 inset keeps the one-pixel stroke inside the bounds. A width of 100 draws
                // from 0.5 to 99.5.
                val width = ((size shr 32).toInt() - 0.5f)
                val height = ((size and 0xffffffffL).toInt() - 0.5f)
                canvas.drawRect(0.5f, 0.5f, width, height, SHOW_BOUNDS_PAINT)
            }
        }
    }

    override fun getAlignmentLine(line: AlignmentKey): Int {
        val cache = nodeCoordinator
        if (cache !== null) {
            val values = cache.alignmentValues
            val index = values.indexOf(line)
            // A line missing from the cache yields Int.MIN_VALUE, and the fallback is not used.
            if (index >= 0) return values.values[index] else return Int.MIN_VALUE
        }
        return AlignmentFallback.compute(this, line)
    }

    public companion object {
        @JvmField
        public val SHOW_BOUNDS_PAINT: PaintHolder = Paints.create().apply {
            setColor(ColorCompat.boundsColor)
            setStrokeWidth(1f)
            setStyle(1)
        }
    }
}
