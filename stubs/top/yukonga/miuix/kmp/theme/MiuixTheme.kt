// Stand-in for miuix's theme (top.yukonga.miuix.kmp.theme, not served): MiuixTheme provides the
// controller's colours and the text styles to the screens under it, and reads them back as
// MiuixTheme.colorScheme and MiuixTheme.textStyles; only what the screens call.
package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.Composable
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class TextStyles(val main: TextStyle, val body2: TextStyle, val footnote2: TextStyle, val headline1: TextStyle)

fun defaultTextStyles(): TextStyles =
    TextStyles(TextStyle(fontSize = 17.sp), TextStyle(fontSize = 14.sp), TextStyle(fontSize = 11.sp), TextStyle(fontSize = 17.sp))

@JvmField
val LocalTextStyles: ProvidableCompositionLocal<TextStyles> = staticCompositionLocalOf { defaultTextStyles() }

object MiuixTheme {
    val colorScheme: Colors
        @Composable get() = LocalColors.current

    val textStyles: TextStyles
        @Composable get() = LocalTextStyles.current
}

/** The screens under it take the controller's colours (its mode and key colour) and the text styles. */
@Composable
@JvmName("MiuixTheme")
fun MiuixTheme(controller: ThemeController, content: @Composable () -> Unit) {
    val colors = controller.currentColors()
    CompositionLocalProvider(
        LocalThemeController provides controller,
        LocalColors provides colors,
        LocalTextStyles provides defaultTextStyles(),
        // What material3 draws with its default colour (icons, text) follows the theme, dark mode too.
        LocalContentColor provides colors.onBackground,
        content = content,
    )
}
