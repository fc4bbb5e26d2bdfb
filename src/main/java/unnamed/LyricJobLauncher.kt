package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Suspend blocks sharing one class: [variant] selects the body, [first] and [second] hold the captured values.
 */
// The variants whose callers compile (23: MainScreen's rail expansion animation); the others are
// still in src/pending/java/unnamed/LyricJobLauncher.kt.
class SuspendBlock private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Any? {

    constructor(first: Any?, second: Any?, variant: Int) : this(variant, first, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        return when (variant) {
            23 -> {
                (first as Animatable<Float, AnimationVector1D>).animateTo(
                    if ((second as RailState).isExpanded()) 1.0f else 0.0f,
                    AnimationSpecs.tween(300, FastOutSlowInEasing, 0)
                )
                Unit
            }
            else -> Unit
        }
    }
}
