package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * compose-ui's ImageVector.Builder as the decompiled icon getters use it (VectorBuilder,
 * VectorIconBuilder): the builder's and addPath's R8 default forms, whose last int marks the
 * defaulted parameters, and the SolidColor fill (SolidFill, PaintProvider), with sizes in dp as Float
 * and colours as packed Long values.
 */
object ImageVectorBuilder {
    /** Mask bits 0x20 and 0x80 leave the tint and autoMirror at their defaults; the blend mode stays SrcIn. */
    @JvmStatic
    fun create(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = mask and 0x80 == 0 && autoMirror,
    )

    /**
     * addPath with the fill type, stroke cap and join as ints; mask bits 2.. follow addPath's
     * parameters (0x40 stroke alpha, 0x80 line width, 0x100 cap, 0x200 join); name, miter and trims
     * are always defaulted.
     */
    @JvmStatic
    fun addPath(
        builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: Int, fill: Brush?, fillAlpha: Float,
        stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int,
        mask: Int,
    ): ImageVector.Builder = builder.addPath(
        pathData,
        if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
        fill = fill,
        fillAlpha = if (mask and 0x10 != 0) 1f else fillAlpha,
        stroke = stroke,
        strokeAlpha = if (mask and 0x40 != 0) 1f else strokeAlpha,
        strokeLineWidth = if (mask and 0x80 != 0) 0f else strokeLineWidth,
        strokeLineCap = if (mask and 0x100 != 0) StrokeCap.Butt else arrayOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeLineCap],
        strokeLineJoin = if (mask and 0x200 != 0) StrokeJoin.Miter else arrayOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[strokeLineJoin],
    )

    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
}
