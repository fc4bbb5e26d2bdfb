// Stand-in for miuix's settle specs of its page transition (miuix is not served): the first
// commit names them (StateHolderRoot builds them; UiHelpers.animationSpecFor turns the spring into
// spring(1, 146) and the tween into a 500 ms tween over its easing) and holds no body of them.
package unnamed

import androidx.compose.animation.core.Easing

/** A page transition's settle: a spring or a tween. */
sealed interface SettleSpec

/** The spring settle. */
class SpringSettleSpec : SettleSpec

/** The tween settle over [easing]. */
class TweenSettleSpec : SettleSpec {
    @JvmField
    var easing: Easing? = null
}
