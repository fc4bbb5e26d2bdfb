/*
 * Moves an Animatable to the offset of a page. It animates over 200 ms with FastOutSlowInEasing
 * when the pager's current page is non-negative and differs from pageIndex, and it snaps in every
 * other case.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollAnimationLambda(
    private val pageIndex: Int,
    private val pageStart: Float,
    private val pageEnd: Float,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val pagerState: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // The tab row's effect (ItemsRowContent) hands it to LaunchedEffect.
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is the sum of pageStart and pageEnd times pageIndex; for example, 10 and 20
        // at index 3 give 90.
        val distance = (pageStart + pageEnd) * pageIndex

        // A negative current page also takes the snap branch.
        if (pagerState.intValue >= 0 && pagerState.intValue != pageIndex) {
            // Smooth transition when not on current page
            val animSpec = tween<Float>(durationMillis = 200, easing = FastOutSlowInEasing)
            animatable.animateTo(distance, animationSpec = animSpec)
        } else {
            // Instant snap when on current page
            animatable.snapTo(distance)
        }
    }
}
