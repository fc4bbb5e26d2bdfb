// Stand-in for miuix's theme controller (top.yukonga.miuix.kmp.theme, not served): the colour-scheme
// mode and key colour the screens choose, and the colours they resolve to; monet modes take the key
// colour as the primary colour; only what the screens call.
package top.yukonga.miuix.kmp.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

enum class ColorSchemeMode { System, Light, Dark, MonetSystem, MonetLight, MonetDark }

/** keyColor is a packed Color value. */
class ThemeController(colorSchemeMode: ColorSchemeMode, val keyColor: Long? = null) {
    @JvmField
    val colorSchemeMode: MutableState<ColorSchemeMode> = mutableStateOf(colorSchemeMode)

    /** The colours of the current mode; System modes follow the system's dark setting. */
    @Composable
    @JvmName("currentColors")
    fun currentColors(): Colors {
        val mode = colorSchemeMode.value
        val dark = when (mode) {
            ColorSchemeMode.Light, ColorSchemeMode.MonetLight -> false
            ColorSchemeMode.Dark, ColorSchemeMode.MonetDark -> true
            else -> isSystemInDarkTheme()
        }
        val colors = if (dark) darkColorScheme() else lightColorScheme()
        val key = keyColor
        if (mode < ColorSchemeMode.MonetSystem || key == null) return colors
        return colors.withKeyColor(Color(key.toULong()))
    }
}

/** The controller the app's theme provides; null outside it. */
@JvmField
val LocalThemeController: ProvidableCompositionLocal<ThemeController?> = staticCompositionLocalOf { null }

/** The modes whose colours come from the key colour. */
@JvmField
val MonetModes: Set<ColorSchemeMode> =
    setOf(ColorSchemeMode.MonetSystem, ColorSchemeMode.MonetLight, ColorSchemeMode.MonetDark)

/** The modes that are dark whatever the system says. */
@JvmField
val DarkColorSchemeModes: Set<ColorSchemeMode> = setOf(ColorSchemeMode.Dark, ColorSchemeMode.MonetDark)
