// Stand-in for miuix's colour-scheme local (top.yukonga.miuix.kmp.theme, not served).
package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The colour scheme of the screens; without a provider it is the light scheme. */
@JvmField
val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { lightColorScheme() }
