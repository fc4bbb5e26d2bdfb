/*
 * Maps one argument to a value chosen by caseIndex. Most cases read a ColorContext and pick tone
 * metrics or palettes by platform or scheme variant. Others check nodes and modifier parts or
 * build a SavedPagerState, and any unlisted index is passed to a as a JsonBuilder.
 */
package unnamed

import io.github.torsania.lyricon.provider.a
import kotlinx.serialization.json.JsonBuilder
import kotlin.coroutines.CoroutineContext

/** Several small single-argument lambdas, selected by [caseIndex]. */
class ThemeValueSelector(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (caseIndex) {
        // Phone gets the lower value of each pair, 4.5 against 7.0; case 2 does the same with 1.5
        // and 3.0.
        0 -> (p1 as ColorContext).let { if (it.platform == DevicePlatform.PHONE) ToneUtils.resolveMetrics(4.5) else ToneUtils.resolveMetrics(7.0) }
        // Phone chooses dark or light by isDark; every other platform gets one spec whatever
        // isDark is.
        1 -> (p1 as ColorContext).let { theme -> if (theme.platform == DevicePlatform.PHONE) if (theme.isDark) Policy.colorSpec.phoneDark() else Policy.colorSpec.phoneLight() else Policy.colorSpec.otherPlatform() }
        2 -> (p1 as ColorContext).let { if (it.platform == DevicePlatform.PHONE) ToneUtils.resolveMetrics(1.5) else ToneUtils.resolveMetrics(3.0) }
        3 -> (p1 as ColorContext).basePalette
        // NEUTRAL returns a fixed 85.0; other variants pass the base palette with bounds 0.0 and
        // 90.0.
        4 -> (p1 as ColorContext).let { theme -> if (theme.variant == SchemeVariant.NEUTRAL) 85.0 else ToneUtils.clampTopValue(theme.basePalette, 0.0, 90.0) }
        5 -> { p1 as ColorContext; ToneUtils.resolveMetrics(4.5) }
        6 -> (p1 as ColorContext).accentPalette
        // Only TONAL_SPOT uses an upper bound of 90.0; every other variant uses 100.0.
        7 -> (p1 as ColorContext).let { theme ->
            if (theme.variant == SchemeVariant.TONAL_SPOT) {
                ToneUtils.clampTopValue(theme.accentPalette, 0.0, 90.0)
            } else {
                ToneUtils.clampTopValue(theme.accentPalette, 0.0, 100.0)
            }
        }
        // Only reports the problem: a deactivated node is not skipped, and the case yields Unit
        // either way.
        9 -> (p1 as TreeNode).let { node ->
            if (node is ComposeConstants && node.isDeactivated) {
                Logger2.reportError("Apply is called on deactivated node $node")
            }
        }
        10 -> (p1 as ModifierPart).let { it !is NestedModifierPart }

        11 -> (p1 as ComposeNode).let {
            // first() throws when localeKeys yields nothing.
            it.localeKeys(ResourceKeys.localeType).first() as LocaleKey
        }
        // Cases 8, 12 (the contributors page's list), 13, 26 (empty placements), 14-16, 18, 19-21 (number input filters), 23, 27 and 28
        // are in the build: src/main/java/unnamed/ThemeValueSelector.kt.
        // Needs at least two elements, an Int then a Float; a shorter list throws.
        17 -> (p1 as List<*>).let { elements ->
            SavedPagerState(
                elements[0] as Int,
                elements[1] as Float,
                ListCapture(0).also { it.list = elements },
            )
        }

        22 -> ComposeRememberHelper2.mapValue(p1)
        // Accepts every pointer type.
        24 -> (p1 as PointerTypes).let {
            true
        }
        // Ignores the context and always yields 50.0.
        25 -> { (p1 as ColorContext).let { 50.0 } }
        else -> a(p1 as JsonBuilder)
    }
}
