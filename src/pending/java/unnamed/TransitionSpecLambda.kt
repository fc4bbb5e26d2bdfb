/*
 * Picks an animation spec for a transition segment. Mode 0 reads the fade spec and any other mode
 * reads the scale spec. Entering, PreEnter to Visible, uses the enter data's spec, and exiting,
 * Visible to PostExit, uses the exit data's spec. A missing spec or any other segment falls back
 * to EnterExitDefaults.defaultSpec.
 */
package unnamed

internal class TransitionSpecLambda(
    private val enter: ComposeColors,
    private val exit: TextStyleDefault,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        if (mode != 0) {
            val result: Any
            val transition = p1 as TransitionSegment
            if (transition.isTransitioning(ExitPhase.PreEnter, ExitPhase.Visible)) {
                val style = enter.data.scale?.spec
                result = style ?: EnterExitDefaults.defaultSpec
            } else {
                // For example, a PostExit to Visible segment matches neither check and gets the
                // default spec.
                result = if (transition.isTransitioning(ExitPhase.Visible, ExitPhase.PostExit)) {
                    val style = exit.data.scale?.spec
                    style ?: EnterExitDefaults.defaultSpec
                } else {
                    EnterExitDefaults.defaultSpec
                }
            }
            return result
        }
            val result: Any
            val transition = p1 as TransitionSegment
            if (transition.isTransitioning(ExitPhase.PreEnter, ExitPhase.Visible)) {
                val style = enter.data.fade?.spec
                result = style ?: EnterExitDefaults.defaultSpec
            } else {
                result = if (transition.isTransitioning(ExitPhase.Visible, ExitPhase.PostExit)) {
                    val style = exit.data.fade?.spec
                    style ?: EnterExitDefaults.defaultSpec
                } else {
                    EnterExitDefaults.defaultSpec
                }
            }
            return result
    }
}
