package unnamed

/**
 * Caches text layout offset queries so that a repeated query for the same offset skips the layout call.
 * An instance created without a layout holder instead sums the values returned by a [DeltaConsumer].
 */
class TextOffsetCache() {
    private var x: Float = 0f
    private var target: Any? = null
    private var lastKey = 0

    constructor(holder: TextLayoutHolder) : this() {
        target = holder
        // -1 never equals a key, so the first query cannot return the initial 0 for index 0.
        lastKey = -1
    }

    /**
     * Returns the horizontal position of [index] in the text layout, using a one-entry cache keyed by
     * the index, the kind of query and whether the index sits on a line edge.
     *
     * The result is stored in the cache only when [isCursor] is `true`.
     */
    fun offsetAt(
        index: Int,
        affinity: Boolean,
        isCursor: Boolean,
        useDefaultFontWeight: Boolean,
    ): Float {
        // Requires an instance built with a layout holder.
        val holder = target as TextLayoutHolder
        var atLineEdge = false
        // Without affinity, the index is always keyed as not at a line edge.
        if (affinity) {
            val lineInfo = LayoutHelper.lineForOffset(holder.layout, index, affinity)
            val lineStartPos = holder.layout.getLineStart(lineInfo)
            val lineEndPos = holder.getVisibleLineEnd(lineInfo)
            atLineEdge = index == lineStartPos || index == lineEndPos
        }
        // Four keys per index: primary or secondary query, at a line edge or not.
        val cursorIndex = index * 4 + if (useDefaultFontWeight) {
            if (atLineEdge) 0 else 1
        } else {
            if (atLineEdge) 2 else 3
        }

        if (lastKey == cursorIndex) return x

        val result = if (useDefaultFontWeight) {
            holder.getPrimaryHorizontal(index, affinity)
        } else {
            holder.getSecondaryHorizontal(index, affinity)
        }

        // Non-cursor queries never replace the cached entry.
        if (isCursor) {
            lastKey = cursorIndex
            x = result
        }
        return result
    }

    suspend fun accumulate(delta: Float) {
        val consumed = (target as DeltaConsumer).invoke(delta)
        x += consumed
    }
}
