package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

// One function object for several small lambdas; [caseId] selects which one runs.
// The kinds that compile; the others are still in src/pending/java/unnamed/ShaderBlurFunction.kt.
class ShaderBlurFunction(@JvmField val caseId: Int) : (Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    /**
     * first and second hold the captured values and p1 is the call argument; each case casts them
     * to its own types, so a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
        0 -> {
            val it = first as Animatable<*, *>
            val anim = second as State<*>
            p1 as Density
            // The tab row's indicator: the selected tab's x less the list's scroll, rounded.
            return IntOffset(Math.round((it.value as Number).toFloat() - (anim.value as Number).toFloat()), 0)
        }
        else -> return Unit
    }
    }
}
