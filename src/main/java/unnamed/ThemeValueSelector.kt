package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.ExpandedBackgroundMethods
import com.jalleria.hyperlyricsenhanced.root.utils.CoverColorDiagnostics
import com.jalleria.hyperlyricsenhanced.root.utils.CoverColorHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Several small single-argument lambdas, selected by [caseIndex]. Here cases 8, 12 (the
 * contributors page's list), 13 and 26 (empty placements), 14 and 27 (a context element's dispatcher, an executor dispatcher), 15, 16 (cover colour
 * diagnostics), 18 and 23 (no-op tap callbacks over compose's Offset, the first commit's
 * PackedOffset), 19–21 (number input filters; 19 is the padding range dialog's, ComposeLambdaHost 1) and 28 (the expanded media background's methods),
 * which nothing built but 12 and 19 calls; the other cases are still in src/pending/java/unnamed/ThemeValueSelector.kt.
 */
class ThemeValueSelector(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each case casts p1 to its own type; passing the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) = when (caseIndex) {
        // The Long is ignored and the result is always Unit.
        8 -> { p1 as Long; Unit }
        12 -> {
            (p1 as LazyListScope).apply {
                item("contributors_intro_card", content = SpecFactory.contributorsIntroCard)
                item("maintainer_title", content = SpecFactory.maintainerTitle)
                item("maintainer_card", content = SpecFactory.maintainerCard)
                // The development contributor title and card appear only when that list has
                // entries.
                if (OTHER_CONTRIBUTORS.isNotEmpty()) {
                    item("development_contributors_title", content = SpecFactory.developmentContributorsTitle)
                    item("development_contributors_card", content = SpecFactory.developmentContributorsCard)
                }
                item("original_contributors_title", content = SpecFactory.originalContributorsTitle)
                item("original_acknowledgments_card", content = SpecFactory.originalAcknowledgmentsCard)
                item("original_contributors_card", content = SpecFactory.originalContributorsCard)
            }
            Unit
        }
        // Yields null when the element is not a dispatcher.
        14 -> { (p1 as CoroutineContext.Element).let { it as? CoroutineDispatcher } }
        // The served ExecutorCoroutineDispatcher's key: kotlinx.coroutines has only this key and 14's.
        27 -> { (p1 as CoroutineContext.Element).let { it as? ExecutorCoroutineDispatcher } }
        15 -> { CoverColorDiagnostics.describe(p1 as Int?) }
        16 -> { CoverColorHelper.describe(p1 as String?) }
        // Empty placements: SessionInfo is compose's Placeable.PlacementScope.
        13 -> { (p1 as Placeable.PlacementScope).let { } }
        26 -> { (p1 as Placeable.PlacementScope).let { } }
        18 -> { (p1 as Offset).let { } }
        23 -> { (p1 as Offset).let { } }
        // Accepts partial integer input: "", "-", "42", "-7". "4a" and values outside the Int
        // range fail.
        19 -> (p1 as String).let { t ->
            t == "-" || t.isEmpty() || t.toIntOrNull() != null
        }
        // Allows at most one dot and only digits or dots, so "3.5", "." and "" pass while "1.2.3"
        // and "-1" fail. isDigit also accepts non-ASCII digits.
        20 -> (p1 as String).let { input ->
            var dotCount = 0
            for (element in input.indices) {
                if (input[element] == '.') {
                    dotCount++
                }
            }
            if (dotCount <= 1) {
                var hasInvalidChar = false
                for (element in input.indices) {
                    if (!(input[element].isDigit() || input[element] == '.')) {
                        hasInvalidChar = true
                        break
                    }
                }
                !hasInvalidChar
            } else {
                false
            }
        }
        21 -> (p1 as String).let {
            true
        }
        28 -> { ExpandedBackgroundMethods.Companion.resolve(p1 as Class<*>) }
        else -> Unit
    }
}
