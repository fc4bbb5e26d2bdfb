/*
 * Mutable record of one paragraph's character range, line range and vertical span, with helpers
 * that shift offsets and positions between paragraph-local and whole-text coordinates. paragraph
 * is lateinit, so equals, hashCode and toString throw until it is set.
 */
package unnamed

class ParagraphInfo {
    lateinit var paragraph: ActivityEventHandler
    var startIndex: Int = 0
    var endIndex: Int = 0
    var startLineIndex: Int = 0
    var endLineIndex: Int = 0
    var top: Float = 0.0f
    var bottom: Float = 0.0f

    // The offset (0, top) is passed as two raw float bit patterns packed into one Long.
    fun translateTop(item: ItemId): ItemId {
        return item.translate((0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    }

    /**
     * Range packs start in the high 32 bits and end in the low; both are shifted by startIndex,
     * e.g. (2, 5) with startIndex 100 becomes (102, 105). With checkCollapsed, the Collapsed
     * marker is returned as is rather than shifted.
     */
    fun mapToParagraphOffset(range: Long, checkCollapsed: Boolean): Long {
        if (checkCollapsed && PackedRange.sameRange(
                range,
                PackedRange.Collapsed
            )
        ) return PackedRange.Collapsed
        return AnimationBuilder.pack(
            (range shr 32).toInt() + startIndex,
            (range and 0xffffffffL).toInt() + startIndex
        )
    }

    fun translateBackward(item: ItemId): ItemId {
        // Same packing as translateTop, with the y offset negated.
        return item.translate((0.0f.toRawBits().toLong() shl 32) or ((-top).toRawBits().toLong() and 0xffffffffL))
    }

    fun toLocalIndex(i: Int): Int {
        // Clamps before subtracting, so the result stays in 0..endIndex − startIndex: with 10..20,
        // 25 gives 10, 5 gives 0, 15 gives 5. coerceIn throws if endIndex is below startIndex.
        return i.coerceIn(startIndex, endIndex) - startIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphInfo) return false
        val otherInfo = other
        if (paragraph != otherInfo.paragraph) return false
        if (startIndex != otherInfo.startIndex) return false
        if (endIndex != otherInfo.endIndex) return false
        if (startLineIndex != otherInfo.startLineIndex) return false
        if (endLineIndex != otherInfo.endLineIndex) return false
        // Floats compare with compareTo, so NaN fields match and 0.0f differs from -0.0f.
        if (top.compareTo(otherInfo.top) != 0) return false
        return bottom.compareTo(otherInfo.bottom) == 0
    }

    override fun hashCode(): Int {
        var i = paragraph.hashCode() * 31
        i = GeneralUtils.hashIntCombine(startIndex, i, 31)
        i = GeneralUtils.hashIntCombine(endIndex, i, 31)
        i = GeneralUtils.hashIntCombine(startLineIndex, i, 31)
        i = GeneralUtils.hashIntCombine(endLineIndex, i, 31)
        i = GeneralUtils.hashFloatCombine(top, i, 31)
        return i + bottom.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder("ParagraphInfo(paragraph=")
            .append(paragraph).append(", startIndex=").append(startIndex).append(", endIndex=")
        HashUtils.appendInts(stringBuilder, endIndex, ", startLineIndex=", startLineIndex, ", endLineIndex=")
        stringBuilder.append(endLineIndex).append(", top=").append(top).append(", bottom=")
        return Helpers.appendFloatString(stringBuilder, bottom, ")").toString()
    }
}
