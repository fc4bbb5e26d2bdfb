// Stand-in for miuix's small top app bar (miuix is not served), under the facade name `Chip` that
// ContentLambda10 calls it by, in the shape of its restart block, the first commit's
// ContentLambda12: the title (and subtitle), the navigation icon and the actions in a bar of the
// given colour (the theme's background by default), with a divider once the page under it has
// scrolled (its scroll behaviour). The other positions (the title's and subtitle's colours, a
// large title and its colour, three sizes and a last slot) are not drawn. `Chip.fling` settles the
// bar after a fling (NestedFlingHandler, the first commit's connection of its scroll behaviour).
@file:JvmName("ChipBody")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme
import kotlin.math.abs

/** The body of the small top app bar stand-in `Chip.ChipContent`: the bar in [color] when [hasColor]. */
@Composable
fun bar(
    title: String,
    modifier: Modifier,
    hasColor: Boolean,
    color: Long,
    subtitle: String?,
    navigationIcon: Function2<Any?, Any?, Any?>?,
    actions: Function3<Any?, Any?, Any?, Any?>?,
    scrollBehavior: ScrollBehavior?,
) = TopAppBar(
    title,
    modifier,
    subtitle.orEmpty(),
    if (hasColor) Color(color.toULong()) else MiuixTheme.colorScheme.background,
    { navigationIcon?.invoke(currentComposer, 0) },
    { actions?.invoke(this, currentComposer, 0) },
    showDivider = (scrollBehavior?.collapsedFraction ?: 0f) > 0f,
)

object Chip {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ChipContent(title: String, modifier: Modifier?, color: Long, titleColor: Long, subtitle: String?, subtitleColor: Long,
                    largeTitle: String?, largeTitleColor: Long, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
                    scrollBehavior: ScrollBehavior?, defaultWindowInsetsPadding: Boolean, firstSize: Float, secondSize: Float, thirdSize: Float,
                    last: Function2<*, *, *>?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        composer.startRestartGroup(1193745282)
        val body: @Composable () -> Unit = {
            bar(title, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, defaults and 4 == 0, color, subtitle,
                navigationIcon as Function2<Any?, Any?, Any?>?, actions as Function3<Any?, Any?, Any?, Any?>?, scrollBehavior)
        }
        tk.J(1193745283, body, composer).invoke(composer, 1)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ContentLambda12().apply {
                this.title = title
                this.modifier = modifier
                this.titleColor = color
                this.subtitleColor = titleColor
                this.subtitle = subtitle
                this.textSize = subtitleColor
                this.label = largeTitle
                this.labelSize = largeTitleColor
                this.leadingContent = navigationIcon
                this.trailingContent = actions
                this.shape = scrollBehavior
                this.enabled = defaultWindowInsetsPadding
                this.elevation = firstSize
                this.width = secondSize
                this.height = thirdSize
                this.action = last
                this.changed = changed
                this.changed1 = changed1
                this.defaults = defaults
            }
        }
    }

    /**
     * Settles the top app bar after a fling (NestedFlingHandler.animateFling): unless it is fully
     * shown or collapsed, [state]'s height offset first follows the fling's decay ([flingSpec]) from
     * [velocity], then snaps to the nearer end ([snapSpec]). Returns the velocity left, packed (y low).
     */
    @JvmStatic
    suspend fun fling(state: RangeSliderState, velocity: Float, flingSpec: DecayAnimationSpec<Float>?, snapSpec: AnimationSpec<Float>?): Long {
        if (state.fraction < 0.01f || state.fraction == 1f) return 0L
        var remaining = velocity
        if (flingSpec != null && abs(velocity) > 1f) {
            var last = 0f
            AnimationState(0f, velocity).animateDecay(flingSpec) {
                val delta = value - last
                val before = state.valueState.floatValue
                state.setValue(before + delta)
                val moved = abs(before - state.valueState.floatValue)
                last = value
                remaining = this.velocity
                // Stops once the bar is at an end and takes no more of the fling.
                if (abs(delta - moved) > 0.5f) cancelAnimation()
            }
        }
        val offset = state.valueState.floatValue
        if (snapSpec != null && offset < 0f && offset > state.maxValue) {
            AnimationState(offset).animateTo(if (state.fraction < 0.5f) 0f else state.maxValue, snapSpec) { state.setValue(value) }
        }
        return remaining.toRawBits().toLong() and 0xffffffffL
    }
}
