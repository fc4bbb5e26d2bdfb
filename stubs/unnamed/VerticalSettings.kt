// Stand-in for miuix's BasicComponentDefaults (miuix is not served), in the shape R8 left that
// AodSettingsKt.showSettingsItem calls: the title's and the summary's colours (enabled, then
// disabled) on the stand-in's scheme, and the row's inside margin. The ints and the colour are the
// compiled defaults' flags and the default it replaces.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors

object VerticalSettings {
    @JvmField
    val paddingValues = PaddingValues(16.dp, 14.dp)

    @JvmStatic
    fun titleColors(changed: Int, defaults: Int, color: Long, composer: Composer): BasicComponentColors =
        (composer.consume(LocalColors) as Colors).let { BasicComponentColors(it.onSurface, it.onSurfaceSecondary) }

    @JvmStatic
    fun summaryColors(changed: Int, defaults: Int, color: Long, composer: Composer): BasicComponentColors =
        (composer.consume(LocalColors) as Colors).let { BasicComponentColors(it.onSurfaceSecondary, it.onSurfaceSecondary) }
}
