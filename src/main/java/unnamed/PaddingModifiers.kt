package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * foundation.layout's padding under the names the decompiled screens use (hv2, PaddingModifiers,
 * Paddings, AppVersionConstants.paddingSymmetric/paddingEach, ...), in dp as Float. The forms with a
 * last int take R8's default mask: each set bit leaves that value at 0.
 */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, masked(horizontal, mask, 1), masked(vertical, mask, 2))

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, masked(start, mask, 1), masked(top, mask, 2), masked(end, mask, 4), masked(bottom, mask, 8))

    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /** The top and bottom of PaddingValues in dp (a Scaffold's content padding). */
    @JvmStatic
    fun top(values: PaddingValues): Float = values.calculateTopPadding().value

    @JvmStatic
    fun bottom(values: PaddingValues): Float = values.calculateBottomPadding().value

    private fun masked(value: Float, mask: Int, bit: Int): Float = if (mask and bit != 0) 0f else value
}
