/*
 * Mutable record of a popup's placement: window bounds, margin, two transform origins packed into
 * Long values, and the chosen position. equals compares the origins through tv3.b and toString
 * formats them through tv3.c, while hashCode hashes the raw Long values. All three walk the fields
 * in the same order.
 */
package unnamed

class ListPopupLayoutInfo(
    var windowBounds: IntBounds,
    var popupMargin: IntBounds,
    var effectiveTransformOrigin: Long,
    var localTransformOrigin: Long,
    var popupLayoutPosition: PopupPosition,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListPopupLayoutInfo) return false

        if (windowBounds != other.windowBounds) return false
        if (popupMargin != other.popupMargin) return false
        // The origins are not compared with ==; the result of tv3.b decides.
        if (!tv3.b(effectiveTransformOrigin,
            other.effectiveTransformOrigin)
        ) {
            return false
        }
        if (!tv3.b(localTransformOrigin,
            other.localTransformOrigin)
        ) {
            return false
        }
        if (popupLayoutPosition != other.popupLayoutPosition) return false

        return true
    }

    /**
     * The fields are var, so the hash follows their current values.
     */
    override fun hashCode(): Int {
        var result = windowBounds.hashCode()
        result = 31 * result + popupMargin.hashCode()
        result = 31 * result + effectiveTransformOrigin.hashCode()
        result = 31 * result + localTransformOrigin.hashCode()
        result = 31 * result + popupLayoutPosition.hashCode()
        return result
    }

    /**
     * Prints the origins through tv3.c rather than as raw Long numbers.
     */
    override fun toString(): String {
        return "ListPopupLayoutInfo(" +
            "windowBounds=$windowBounds, " +
            "popupMargin=$popupMargin, " +
            "effectiveTransformOrigin=${tv3.c(effectiveTransformOrigin)}, " +
            "localTransformOrigin=${tv3.c(localTransformOrigin)}, " +
            "popupLayoutPosition=$popupLayoutPosition" +
            ")"
    }
}
