/*
 * Holds further id-selected content bodies: 14 shows the action_enter_app_settings string in the
 * theme's labelStyle, 16 is a measure step that widens a child's constraints and reports the
 * incoming maximum width, and every other id runs a body that first folds its ContentScope
 * argument into the change bits.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R
import java.util.Locale

// Composable content lambdas of the settings and setup screens, selected by id.
class SettingsDialogContent(val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (id) {
            // Id 10 (miuix's SnackbarHost's default content) is in src/main/java/unnamed/SettingsDialogContent.kt.
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    LyricSettingsUtils.LabeledText(Resources2.loadString(R.string.action_enter_app_settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.j(TextStyleLocals.textStyles).labelStyle.value, composer, 0, 0, 131070)
                } else {
                    composer.T()
                }
                Unit
            }
            16 -> {
                val layout = p1 as SpecFactory2
                val measurable = p2 as su1
                val constraints = p3 as Constraints2
                val imageSpanSize = layout.dpToPx(24.0f)
                val position = constraints.position
                // The child is measured with one bound raised to twice imageSpanSize plus the
                // incoming maximum width; if dpToPx(24f) returns 48, that is 96 plus maxWidth.
                val placeableToRender = measurable.e(Constraints2.copy(position, 0, imageSpanSize * 2 + Constraints2.maxWidth(position), 0, 0, 13))
                // The reported width is the incoming maximum, not the child's, while height comes
                // from the measured child, and the child and span travel to createEmpty in
                // measureArgs.
                val width = Constraints2.maxWidth(constraints.position)
                val height = placeableToRender.e
                val measureArgs = MeasureArgs(0)
                measureArgs.placeable = placeableToRender
                measureArgs.span = imageSpanSize
                SpecFactory2.createEmpty(layout, width, height, measureArgs)
            }
            else -> {
                val categories = ProviderCategory.values()
                val providerCatalogModalContent = p1 as ContentScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 2 and 4 are clear, bit 4 is set if composer.f returns true for the
                // scope and bit 2 otherwise; the 0x13 check below then includes bit 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(providerCatalogModalContent)) 4 else 2
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    composer.Z(-2026592900)
                    composer.q(false)
                    val categoriesAgain = ProviderCategory.values()
                    composer.Z(-2026016857)
                    composer.q(false)
                } else {
                    composer.T()
                }
                Unit
            }
        }
    }
}
