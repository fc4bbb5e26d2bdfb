package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import top.yukonga.miuix.kmp.extra.dropdownHeaderRow

/**
 * Modifier factories of compose-ui and foundation under the names the decompiled screens use
 * (x34.v and LayerModifiers.layer = graphicsLayer, mp.k = background, p6.n = aspectRatio, hv2.s and
 * AppVersionConstants.drawBehind = drawBehind, mp.r = onGloballyPositioned); colours are packed Color values.
 */
object ModifierFactory2 {
    /** The add icon, built once by LambdaDispatcher's default (the keywords' add label). */
    @JvmField
    var addIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun layer(modifier: Modifier, block: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
    }

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.drawBehind(onDraw as DrawScope.() -> Unit)
    }

    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier, onPositioned: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
    }

    /** The header of a secondary menu (ItemListRenderer): its parent [item] in [colors]; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun render(item: DropdownItem, onClick: Function0<*>, onLongClick: Function0<*>, columns: Int, spacing: Int, colors: DropdownColors, header: Function0<*>) =
        dropdownHeaderRow(item, colors, onClick)
}
