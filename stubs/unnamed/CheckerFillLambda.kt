// Stand-in for miuix's checkerboard fill (miuix is not served): the draw block CheckerboardDrawer
// hands to onDrawBehind. It fills the area in the primary colour and the squares' path in the
// secondary one.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CheckerFillLambda(@JvmField val kind: Int) : Function1<DrawScope, Unit> {
    @JvmField var primaryColor: Long = 0L
    @JvmField var secondaryColor: Long = 0L
    @JvmField var brush: BrushHolder? = null

    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(primaryColor.toULong()))
        scope.drawPath(brush!!.asComposePath(), Color(secondaryColor.toULong()))
    }
}
