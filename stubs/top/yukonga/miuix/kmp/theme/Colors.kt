// Stand-in for miuix's theme colours (top.yukonga.miuix.kmp.theme, not served): the colour roles the
// screens read, with one light and one dark scheme; only what they call. Java callers get each role as
// a packed Color value (getPrimary() and so on), the way the decompiled files read it.
package top.yukonga.miuix.kmp.theme

import androidx.compose.ui.graphics.Color

class Colors(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getOnPrimary") val onPrimary: Color,
    @get:JvmName("getSecondary") val secondary: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getOnBackground") val onBackground: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getOnSurface") val onSurface: Color,
    @get:JvmName("getOnSurfaceSecondary") val onSurfaceSecondary: Color,
    @get:JvmName("getSurfaceContainer") val surfaceContainer: Color,
    @get:JvmName("getOnSurfaceVariantSummary") val onSurfaceVariantSummary: Color,
    @get:JvmName("getSecondaryContainer") val secondaryContainer: Color,
    @get:JvmName("getOnSecondaryContainer") val onSecondaryContainer: Color,
    @get:JvmName("getTertiaryContainer") val tertiaryContainer: Color,
    @get:JvmName("getOnTertiaryContainer") val onTertiaryContainer: Color,
    @get:JvmName("getDividerLine") val dividerLine: Color,
) {
    /** The same scheme with another primary and secondary colour (the monet modes' key colour). */
    fun withKeyColor(key: Color): Colors = Colors(
        key, onPrimary, key.copy(alpha = 0.6f), background, onBackground, surface, onSurface, onSurfaceSecondary,
        surfaceContainer, onSurfaceVariantSummary, key.copy(alpha = 0.16f), key, tertiaryContainer, onTertiaryContainer,
        dividerLine,
    )

    /** The delete and edit labels' tint, read as `deleteColor()` (an R8 member whose miuix name the code does not give): a red, for removal. */
    @get:JvmName("deleteColor") val deleteColor: Color get() = Color(0xFFE94634)

    /** The one-tap refresh label's tint, read as `refreshColor()` (likewise unnamed): the primary colour. */
    @get:JvmName("refreshColor") val refreshColor: Color get() = primary

    /** The search label's tint, read as `searchColor()` (likewise unnamed): the field's hint colour. */
    @get:JvmName("searchColor") val searchColor: Color get() = onSurfaceVariantSummary

    /** An icon label's tint while its flag is on, read as `activeColor()` (likewise unnamed): the primary colour. */
    @get:JvmName("activeColor") val activeColor: Color get() = primary

    /** The same label's tint while its flag is off, read as `inactiveColor()` (likewise unnamed): the summary colour. */
    @get:JvmName("inactiveColor") val inactiveColor: Color get() = onSurfaceVariantSummary

    /** The keywords' add label's tint, read as `addIconColor()` (likewise unnamed): the primary colour. */
    @get:JvmName("addIconColor") val addIconColor: Color get() = primary
}

fun lightColorScheme(): Colors = Colors(
    Color(0xFF3482FF), Color(0xFFFFFFFF), Color(0xFF7AA9FF), Color(0xFFF7F7F7), Color(0xFF000000), Color(0xFFFFFFFF),
    Color(0xFF000000), Color(0xFF8C8C8C), Color(0xFFFFFFFF), Color(0xFF8C8C8C), Color(0xFFE1ECFF), Color(0xFF1F4D99),
    Color(0xFFFFF1DD), Color(0xFF8A4B00), Color(0xFFE0E0E0),
)

fun darkColorScheme(): Colors = Colors(
    Color(0xFF277AF7), Color(0xFFFFFFFF), Color(0xFF1F4D99), Color(0xFF000000), Color(0xFFF2F2F2), Color(0xFF242424),
    Color(0xFFF2F2F2), Color(0xFF8C8C8C), Color(0xFF242424), Color(0xFF8C8C8C), Color(0xFF1A2F52), Color(0xFFBFD6FF),
    Color(0xFF4A3416), Color(0xFFFFD9A8), Color(0xFF383838),
)
