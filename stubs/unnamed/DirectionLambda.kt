// Stand-in for miuix's layer block of the arrow row's arrow (miuix is not served; kind 10 of an R8
// merged class, AodSettingsKt.showIconBox remembers it per layout direction): the arrow is mirrored
// in a right-to-left layout.
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.LayoutDirection

class DirectionLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField
    var layoutDirection: LayoutDirection? = null

    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
        return Unit
    }
}
