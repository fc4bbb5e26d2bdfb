/*
 * After drawing its content, this node looks for the lazy-layout item keyed by holder.key. If that
 * item is visible, it draws layer's rectangle and holder.itemLayer at the item's position relative
 * to this node, clipped to the node's size with the top at the negated viewport start offset.
 * Packed longs hold x or width float bits in the high 32 bits and y or height in the low 32.
 * Attaching and detaching keep holder.node set to this node.
 */
package unnamed

class FocusOwnerDrawNode :
    ModifierNode(),
    DrawableObserver {

    lateinit var holder: PinnedItemState
    lateinit var scope: AlignmentSpec
    var layer: ColorCompat? = null

    override fun onEvent(drawScope: ActionTarget) {
        val drawContext = drawScope.drawContext
        drawScope.drawContent()

        val state = scope.layoutInfo()
        val items = state.visibleItems
        val target = holder.key

        // Find target item in lazy list
        val targetItem = items.find { (it as VisibleItem).key == target }

        if (targetItem != null) {
            // Stops after drawing the content when the item has no coordinates or either side is
            // detached.
            val content = holder.coordinates ?: return
            if (!content.isAttached()) return

            val coordinates = NodeChainUtils.requireCoordinator(this)
            if (!coordinates.tailNode().attached) return

            // Compute scroll offset delta
            val scrollOffsetDelta = coordinates.positionOf(content, 0L)
            // The y offset is kept at or below the clip top; for example, a start offset of 50 and
            // a y of -80 give -50.
            var scrollOffsetDelta2 = (-state.viewportStartOffset).toFloat()
            val deltaX = java.lang.Float.intBitsToFloat((scrollOffsetDelta shr 32).toInt())
            val deltaY = Math.max(scrollOffsetDelta2, java.lang.Float.intBitsToFloat((scrollOffsetDelta and 4294967295L).toInt()))
            val updatedDelta = (java.lang.Float.floatToRawIntBits(deltaX).toLong() shl 32) or
                ((java.lang.Float.floatToRawIntBits(deltaY).toLong()) and 4294967295L)

            val targetWidth = java.lang.Float.intBitsToFloat((drawContext.packedSize() shr 32).toInt())
            val targetHeight = java.lang.Float.intBitsToFloat((drawContext.packedSize() and 4294967295L).toInt())

            val focusState = drawContext.canvasState
            // The mark taken before save goes to Helpers.resetAndSeek in the outer finally, so
            // that step runs even if clipping or drawing throws.
            val mark = focusState.currentSize()
            focusState.canvas().save()

            try {
                // Clip to the drawing area
                ((focusState.transform as TaskExecutor).owner as CanvasDrawContext).canvas()
                    .clipRect(0f, scrollOffsetDelta2, targetWidth, targetHeight, 1)

                // Draw highlight layer first
                layer?.let { layer ->
                    DrawHelpers.drawRectWithDefaults(
                        drawScope,
                        layer.color,
                        updatedDelta,
                        (java.lang.Float.floatToRawIntBits((content.size() shr 32).toInt().toFloat()).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(holder.height.value()).toLong() and 4294967295L),
                        0f,
                        null,
                        120
                    )
                }

                // Apply offset, draw the item layer, then undo the offset
                val offsetX = java.lang.Float.intBitsToFloat((updatedDelta shr 32).toInt())
                val offsetY = java.lang.Float.intBitsToFloat((updatedDelta and 4294967295L).toInt())
                (drawContext.canvasState.transform as TaskExecutor).translate(offsetX, offsetY)

                // The inner finally undoes the translation even if drawLayer throws.
                try {
                    ContainerKt.drawLayer(drawScope, holder.itemLayer)
                } finally {
                    (drawContext.canvasState.transform as TaskExecutor).translate(-offsetX, -offsetY)
                }
            } finally {
                Helpers.resetAndSeek(focusState, mark)
            }
        }
    }

    override fun onAttach() {
        holder.node = this
    }

    override fun onDetach() {
        // The link is cleared only while holder still points at this node, so a node attached
        // later is not unset.
        if (holder.node == this) holder.node = null
    }
}
