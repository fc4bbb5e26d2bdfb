package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MainScreen's effect on each flip of the rail's expansion: the rail's progress animates to 1 when expanded, to 0 when collapsed. */
internal class RailAnimationLambda(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val railState: RailState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(if (railState.isExpanded()) 1f else 0f)
    }
}
