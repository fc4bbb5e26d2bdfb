package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kind 0 launches the given block in the target's scope; any other kind applies the target's rounded offset.
@Suppress("ImplicitUnitInference")
class ActionDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    lateinit var target: LayerOffsetNode

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // An argument of the wrong type throws ClassCastException. The Job returned by
                // launch becomes the result.
                p1 as suspend CoroutineScope.() -> Unit
                target.P0().launch(block = p1)
            }
            else -> {
                p1 as vy2
                val r = target.layerOffset
                // Math.rint rounds halves to even, so 2.5 becomes 2.0 and 3.5 becomes 4.0.
                p1.L(Math.rint(r.x.toDouble()).toFloat())
                p1.O(Math.rint(r.y.toDouble()).toFloat())
                p1.h(true)
                Unit
            }
        }
    }
}
