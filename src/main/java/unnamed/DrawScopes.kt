package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * compose-ui's DrawScope calls in the shapes R8 left (gj0.G, gj0.W, gj0.g0, x9.t, cp0.w, ...), with
 * colours, offsets, sizes and corner radii as packed Long values; the masks' bits leave an argument
 * at its default.
 */
object DrawScopes {
    /** drawLine with a round cap; mask bit 6 leaves alpha 1. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, StrokeCap.Round)

    /** drawRoundRect in one colour; mask bit 4 leaves the style Fill, bit 5 alpha 1. */
    @JvmStatic
    fun drawRoundRect(
        scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?,
        alpha: Float, mask: Int,
    ) = scope.drawRoundRect(
        Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius),
        if (mask and 16 != 0 || style == null) Fill else style, if (mask and 32 != 0) 1f else alpha,
    )

    /** drawRoundRect with a brush; mask bit 4 leaves alpha 1, bit 5 the style Fill. */
    @JvmStatic
    fun drawRoundRect(
        scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float,
        style: DrawStyle?, mask: Int,
    ) = scope.drawRoundRect(
        brush, Offset(topLeft), Size(size), CornerRadius(cornerRadius), if (mask and 16 != 0) 1f else alpha,
        if (mask and 32 != 0 || style == null) Fill else style,
    )

    @JvmStatic
    fun stroke(width: Float): Stroke = Stroke(width)

    /** Stroke in R8's argument order (cap, join, mask, width, miter); mask bit 1 leaves the miter, 2 the cap Butt, 3 the join Miter. */
    @JvmStatic
    fun stroke(cap: Int, join: Int, mask: Int, width: Float, miter: Float): Stroke = Stroke(
        width, if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) StrokeCap.Butt else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (mask and 8 != 0) StrokeJoin.Miter else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    )

    /** drawCircle in one colour; mask bit 3 leaves alpha 1, bit 4 the style Fill. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawCircle(Color(color.toULong()), radius, Offset(center), if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)

    /** A round rect with each corner's radii packed (x high, y low). */
    @JvmStatic
    fun roundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) =
        RoundRect(left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight), CornerRadius(bottomLeft))

    @JvmStatic
    fun clipPath(canvas: Canvas, path: Path) = canvas.clipPath(path)

    /** drawArc in one colour without its centre. */
    @JvmStatic
    fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style)

    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** The same for any Density (the setup intro's anchor density). */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** drawOval filled in one colour. */
    @JvmStatic
    fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long) =
        scope.drawOval(Color(color.toULong()), Offset(topLeft), Size(size))

    /** drawRect in one colour; mask bit 1 puts topLeft at the origin, 2 fills to the bounds, 3 leaves alpha 1, 4 the style Fill. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRect(
            Color(color.toULong()), origin, if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /** drawPath in one colour; mask bit 1 leaves the colour black, 2 alpha 1, 3 the style Fill. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) = scope.drawPath(
        path, if (mask and 2 != 0) Color.Black else Color(color.toULong()), if (mask and 4 != 0) 1f else alpha,
        if (mask and 8 != 0 || style == null) Fill else style,
    )

    @JvmStatic
    fun size(context: DrawContext): Long = context.size.packedValue

    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        context.size = Size(size)
    }

    /** The end of a withTransform block: the canvas is restored and the size put back. */
    @JvmStatic
    fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    @JvmStatic
    fun rotate(context: DrawContext, degrees: Float, pivot: Long) = context.transform.rotate(degrees, Offset(pivot))

    @JvmStatic
    fun scale(context: DrawContext, scaleX: Float, scaleY: Float, pivot: Long) =
        context.transform.scale(scaleX, scaleY, Offset(pivot))

    @JvmStatic
    fun linearGradient(colors: List<*>, start: Long, end: Long): Brush =
        Brush.linearGradient(colors.map { it as Color }, Offset(start), Offset(end))

    @JvmStatic
    fun horizontalGradient(colors: List<*>, startX: Float, endX: Float): Brush =
        Brush.horizontalGradient(colors.map { it as Color }, startX, endX)
}
