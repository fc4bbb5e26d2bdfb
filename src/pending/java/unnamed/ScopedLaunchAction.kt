/*
 * When invoked, launches one coroutine in scope. It uses PrimaryLaunchBlock with the controller,
 * model, states and fallbackAction when useFirstPath is true, otherwise FallbackLaunchBlock with
 * fallbackHandler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScopedLaunchAction : () -> Unit {
    var useFirstPath: Boolean = false
    lateinit var scope: CoroutineScope
    lateinit var controller: DensityScope2
    lateinit var model: Animatable
    lateinit var pendingAction: ParcelableIntState
    lateinit var listener: MutableFloatState
    lateinit var lifecycle: LifecycleState
    lateinit var fallbackAction: () -> Any?
    lateinit var fallbackHandler: (Any?) -> Any?

    override fun invoke() {
        // Every lateinit field is read before the branch, so all of them must be set even for the
        // path not taken.
        val c = useFirstPath
        val e = scope
        val f = controller
        val g = model
        val h = pendingAction
        val i = listener
        val j = lifecycle
        val k = fallbackAction
        val l = fallbackHandler
        if (c) {
            e.launch(block = PrimaryLaunchBlock(f, g, h, i, j, k, null))
        } else {
            e.launch(block = FallbackLaunchBlock(l, null, 1))
        }
    }
}
