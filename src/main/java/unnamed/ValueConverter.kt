package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as ScheduledTask

/**
 * Each instance performs one fixed conversion chosen by caseIndex. Every case casts its argument
 * to the shape it expects, so any other input throws ClassCastException. Cases 0 to 12 rebuild
 * holders and configs from saved values, and cases 18 and 19 convert between PackedOffset and
 * ColorPalette.
 */
// The cases whose callers compile; the others are still in src/pending/java/unnamed/ValueConverter.kt.
class ValueConverter(val caseIndex: Int) : Function1<@ParameterName(name = "it") Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (this.caseIndex) {
            16 -> {
                val intValue = it as Int
                return ScrollState(intValue)
            }
            17 -> {
                val task = it as ScheduledTask
                task.set(SemanticsProperties.SelectableGroup, Unit)
                return Unit
            }
            24 -> {
                it as Long
                return Unit
            }
            25 -> {
                val host = it
                // Both setup routes go to the same host with the same argument 2.
                LazyLists.item(host, "setup_enhanced_notice", SetupScreens.enhancedNotice, 2)
                LazyLists.item(host, "setup_disclaimer", SetupScreens.disclaimer, 2)
                return Unit
            }
            27 -> {
                it as Offset?
                return Unit
            }
        }
        return Unit
    }
}
