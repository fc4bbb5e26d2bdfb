package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextLayoutResult

/**
 * compose-ui geometry for callers that pass offsets and sizes as packed Long values (hb2.e/f/g =
 * Offset minus/plus/times, bk1.j = Rect(offset, size), lw2.d()/c()/b() = a Rect's topLeft, size and
 * center).
 */
object Geometry {
    @JvmStatic
    fun plus(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

    @JvmStatic
    fun minus(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue

    @JvmStatic
    fun distance(offset: Long): Float = Offset(offset).getDistance()

    @JvmStatic
    fun times(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue

    @JvmStatic
    fun rect(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    @JvmStatic
    fun topLeft(rect: Rect): Long = rect.topLeft.packedValue

    @JvmStatic
    fun size(rect: Rect): Long = rect.size.packedValue

    @JvmStatic
    fun center(rect: Rect): Long = rect.center.packedValue

    /** A text layout's size in pixels, packed as IntSize packs it (width high, height low). */
    @JvmStatic
    fun size(layout: TextLayoutResult): Long =
        (layout.size.width.toLong() shl 32) or (layout.size.height.toLong() and 0xffffffffL)
}
