// Stand-in for miuix's circular progress indicator (miuix is not served).
@file:JvmName("Indicator")

package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * miuix's circular progress indicator, whose body the first commit lacks, in the form R8 left its
 * call (`Indicator.draw(progress, colors, strokeWidth, size)`): the track and the arc are the first
 * commit's ProgressIndicatorDrawer. With no progress, the one form the first commit calls, the arc
 * spins (its start turning, its length growing and shrinking); null colours and zero sizes stand
 * for the defaults, which the first commit does not give: here the theme's colours, a 4 dp stroke in
 * a 30 dp circle.
 */
fun draw(progress: Float?, colors: Any?, strokeWidth: Float, size: Float, av: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val theme = MiuixTheme.colorScheme
        val transition = rememberInfiniteTransition()
        val start = transition.animateFloat(0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing)))
        val sweep = transition.animateFloat(30f, 270f, infiniteRepeatable(tween(800), RepeatMode.Reverse))
        val drawer = ProgressIndicatorDrawer().also {
            it.startDp = if (strokeWidth > 0f) strokeWidth else 4f
            it.endDp = if (size > 0f) size else 30f
            it.colorA = theme.secondaryContainer.value.toLong()
            it.colorB = theme.primary.value.toLong()
            it.startAnim = start as InfiniteTransition.TransitionAnimationState<*, *>
            it.endAnim = sweep as InfiniteTransition.TransitionAnimationState<*, *>
        }
        @Suppress("UNCHECKED_CAST")
        Canvas(Modifier.size(drawer.endDp.dp), drawer as DrawScope.() -> Unit)
    }
    tk.J(-1129430105, body, av).invoke(av, 1)
}
