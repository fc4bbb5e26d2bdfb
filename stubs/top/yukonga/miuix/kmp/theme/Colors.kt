// Stand-in for miuix's theme colours (top.yukonga.miuix.kmp.theme, not served): the colour roles the
// screens read, as packed Color values, with one light and one dark scheme; only what they call.
package top.yukonga.miuix.kmp.theme

import androidx.compose.ui.graphics.Color

class Colors(
    val primary: Long,
    val onPrimary: Long,
    val secondary: Long,
    val background: Long,
    val surface: Long,
    val onSurface: Long,
    val onSurfaceSecondary: Long,
)

private fun packed(argb: Long): Long = Color(argb).value.toLong()

fun lightColorScheme(): Colors = Colors(
    packed(0xFF3482FF), packed(0xFFFFFFFF), packed(0xFF7AA9FF), packed(0xFFF7F7F7), packed(0xFFFFFFFF),
    packed(0xFF000000), packed(0xFF8C8C8C),
)

fun darkColorScheme(): Colors = Colors(
    packed(0xFF277AF7), packed(0xFFFFFFFF), packed(0xFF1F4D99), packed(0xFF000000), packed(0xFF242424),
    packed(0xFFF2F2F2), packed(0xFF8C8C8C),
)
