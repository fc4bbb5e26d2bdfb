package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * foundation.layout's size modifiers under the names the decompiled screens use (cd3, SizeModifiers,
 * Sizing, LocalProviders.size, ...): the three fill singletons and sizes given in dp as Float.
 */
object Dimens {
    @JvmField
    val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmField
    val fillMaxHeight: Modifier = Modifier.fillMaxHeight()

    @JvmField
    val fillWidth: Modifier = fillMaxWidth

    /** fillMaxHeight under the name the navigation rail reads. */
    @JvmField
    val localLayoutSize: Modifier = fillMaxHeight

    /** fillMaxWidth under the name the navigation rail's items read. */
    @JvmField
    val localDensity: Modifier = fillMaxWidth

    /** fillMaxWidth under the name the plugin page's rows read. */
    @JvmField
    val itemModifier: Modifier = fillMaxWidth

    @JvmStatic
    fun sizeIn(modifier: Modifier, min: Float): Modifier = modifier.sizeIn(min.dp, min.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** The largest width a BoxWithConstraints' content may take, in dp (the tab row's ItemsRowContent). */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** heightIn with R8's default mask: bit 0 leaves min, bit 1 leaves max unspecified. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}
