package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

/**
 * The interpolators TransitionConfig's shorthand gives each layout-change kind, by [kind]: 1
 * (appearing, disappearing) eases in and out, 2 (the change kinds) decelerates, as
 * LayoutTransition's own defaults for those kinds do.
 */
class SpanDefaults(kind: Int) : Interpolator {
    private val curve: Interpolator = if (kind == 1) AccelerateDecelerateInterpolator() else DecelerateInterpolator()

    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)
}
